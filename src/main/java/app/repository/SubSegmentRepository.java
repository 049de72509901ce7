/*
 * Replaces all stored sub-segments with a list mapped from DTOs by SubSegmentMapper, using the
 * DAO's transactional replace on RxJava's io scheduler. Reads fetch the sub-segments of one
 * segment id as LiveData.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.SubSegmentMapper;
import app.model.StatusRecord;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SubSegmentDTO;

import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SubSegmentRepository {

    private static SubSegmentRepository instance;
    private final AppDatabase database;

    /**
     * The first call's database is fixed; later calls ignore their argument.
     */
    public static SubSegmentRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (SubSegmentRepository.class) {
                if (instance == null) {
                    instance = new SubSegmentRepository(database);
                }
            }
        }
        return instance;
    }

    private SubSegmentRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveSubSegments(final List<SubSegmentDTO> dtoList) {
        // Returns before the replacement runs. No error consumer is given, so failures go to
        // RxJava's global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertSubSegments(dtoList, appDatabase));
    }

    private static void insertSubSegments(List<SubSegmentDTO> dto, AppDatabase database) {
        List<StatusRecord> models = SubSegmentMapper.toModels(dto);
        database.subSegmentDao().replaceAllInTransaction(models);
    }

    public LiveData<List<StatusRecord>> getSubSegments(Long id) {
        // The single id is wrapped in an immutable one-element list, because the DAO query takes a
        // list of segment ids.
        return database.subSegmentDao().getBySegmentIds(Collections.singletonList(id));
    }
}
