/*
 * Links doctors to product assignments in the local database. Doctor transfer objects are mapped
 * through DoctorBrandMapper and written with insertAll or updateByDoctor, while ready-made
 * DoctorAssignmentEntity lists are written as they are. Every write is posted to an RxJava io
 * thread and returns at once. Reads return LiveData for one doctor: ProductPrice rows, raw
 * assignment entities, or a Boolean derived from the stored count.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.DoctorDTO;

import app.model.DoctorAssignmentEntity;
import app.model.ProductPrice;

import app.mapper.DoctorBrandMapper;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

/**
 * {@link DoctorAssignmentEntity} retrieve and manipulation repository backed by the local
 * database
 */
public class DoctorAssignmentRepository {

    /**
     * Made once by getInstance. Every later call returns it, whatever database is passed.
     */
    private static DoctorAssignmentRepository instance;
    private final AppDatabase database;

    private DoctorAssignmentRepository(final AppDatabase database) {
        this.database = database;
    }

    public static DoctorAssignmentRepository getInstance(final AppDatabase database) {
        if (instance == null) {
            synchronized (DoctorAssignmentRepository.class) {
                if (instance == null) {
                    instance = new DoctorAssignmentRepository(database);
                }
            }
        }
        return instance;
    }

    /**
     * emits Boolean.TRUE when the stored count for the given doctor is greater than zero
     *
     * @param doctorId doctor identifier
     */
    public LiveData<Boolean> hasAssignments(Long doctorId) {
        // Transformations.map applies isPositive each time the count LiveData emits. For example,
        // a count of 3 maps to true and a count of 0 maps to false.
        return Transformations.map(
            database.doctorAssignmentDao().countByDoctor(doctorId), DoctorAssignmentRepository::isPositive);
    }

    private static Boolean isPositive(Integer count) {
        // count is unboxed here, so a null count throws a NullPointerException when the mapped
        // LiveData updates.
        return count > 0;
    }

    @SuppressLint("CheckResult")
    public void saveDoctors(List<DoctorDTO> doctorDTOs) {
        // The mapping from DoctorDTO happens inside insertDoctorAssignments, on the io thread.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertDoctorAssignments(doctorDTOs, database));
    }

    private static void insertDoctorAssignments(List<DoctorDTO> doctorDTOs, AppDatabase database) {
        database.doctorAssignmentDao().insertAll(DoctorBrandMapper.fromDoctorDtos(doctorDTOs));
    }

    @SuppressLint("CheckResult")
    public void saveAssignments(List<DoctorAssignmentEntity> assignmentEntities) {
        // Unlike saveDoctors, these entities skip the mapper and reach the same DAO insertAll
        // unchanged.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> insertAssignments(assignmentEntities, database));
    }

    private static void insertAssignments(
        List<DoctorAssignmentEntity> assignmentEntities, AppDatabase database) {
        database.doctorAssignmentDao().insertAll(assignmentEntities);
    }

    public LiveData<List<ProductPrice>> getByDoctor(Long doctorId) {
        return database.doctorAssignmentDao().getByDoctor(doctorId);
    }

    @SuppressLint("CheckResult")
    public void updateAsync(Long id, DoctorDTO doctor) {
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(databaseTask -> updateDoctorAssignment(id, doctor, database));
    }

    private static void updateDoctorAssignment(Long id, DoctorDTO doctor, AppDatabase database) {
        // id is passed to updateByDoctor as its own argument. The doctor's fields reach the DAO
        // only through fromDoctorDto, which builds the entries for this single doctor.
        database.doctorAssignmentDao().updateByDoctor(id, DoctorBrandMapper.fromDoctorDto(doctor));
    }

    /**
     * Takes a primitive long, unlike getByDoctor's Long. A null Long from the caller therefore
     * fails with a NullPointerException when it is unboxed at the call.
     */
    public LiveData<List<DoctorAssignmentEntity>> getByKey(long doctorId) {
        return database.doctorAssignmentDao().getAssignmentsByDoctor(doctorId);
    }
}
