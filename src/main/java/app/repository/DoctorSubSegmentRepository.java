/*
 * Writes DoctorSubSegment rows through doctorSubSegmentDao, either built from DoctorDTOs by
 * DoctorSubSegmentMapper or passed in ready-made. Each public method queues its work on an RxJava
 * io thread and returns at once, so none of them reports whether the write succeeded, and no read
 * methods are offered. replaceAll hands the mapped rows to the DAO's insertAll, while updateById
 * passes one doctor's id and mapped rows to replaceForDoctor.
 */
package app.repository;

import android.annotation.SuppressLint;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;

import app.mapper.DoctorSubSegmentMapper;
import app.model.DoctorSubSegment;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * Repository class for doctor
 *
 */
public class DoctorSubSegmentRepository {
    /**
     * Created once by getInstance and shared by every caller.
     */
    private static DoctorSubSegmentRepository instance;

    private final AppDatabase database;

    private DoctorSubSegmentRepository(AppDatabase database) {
        this.database = database;
    }

    public static DoctorSubSegmentRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorSubSegmentRepository.class) {
                if (instance == null) {
                    instance = new DoctorSubSegmentRepository(database);
                }
            }
        }
        return instance;
    }

    private static void insertAll(List<DoctorDTO> doctorListDtos, AppDatabase templateDatabase) {
        // The whole doctor list is mapped inside the io task, then inserted in one DAO call.
        templateDatabase.doctorSubSegmentDao().insertAll(DoctorSubSegmentMapper.fromDoctorDtos(doctorListDtos));
    }

    /**
     * Replace all doctors
     *
     * @param dtoList dtoList
     */
    @SuppressLint("CheckResult")
    public void replaceAll(List<DoctorDTO> dtoList) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertAll(dtoList, appDatabase));
    }

    private static void insertEntities(List<DoctorSubSegment> entities, AppDatabase templateDatabase) {
        // Rows are passed to the DAO exactly as given, with no mapping.
        templateDatabase.doctorSubSegmentDao().insertAll(entities);
    }

    /**
     * Save all
     *
     * @param entities entities
     */
    @SuppressLint("CheckResult")
    public void saveAll(List<DoctorSubSegment> entities) {
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> insertEntities(entities, appDatabase));
    }
    private static void update(Long id,DoctorDTO dto, AppDatabase templateDatabase){
        // One DTO maps to a list of rows, and the list goes to replaceForDoctor together with the
        // id.
        List<DoctorSubSegment> entity=DoctorSubSegmentMapper.fromDoctorDto(dto);
        templateDatabase.doctorSubSegmentDao().replaceForDoctor(id, entity);
    }
    /**
     * Update one record by id
     *
     * @param instanceId instanceId
     * @param dto        dto
     */
    @SuppressLint("CheckResult")
    public void updateById(Long instanceId, DoctorDTO dto) {
        // The id and DTO are captured by the lambda and used only when the io task runs, after
        // this method has returned.
        Observable.just(database).subscribeOn(Schedulers.io())
                .subscribe(appDatabase -> update(instanceId, dto, appDatabase));

    }
}
