/*
 * Replaces the stored segments with a list mapped from DTOs by SegmentMapper, on RxJava's io
 * scheduler, and offers two LiveData reads backed by different DAO queries. The save returns
 * before the table is updated.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.SegmentMapper;
import app.model.Segment;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SegmentDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SegmentRepository {

    private static SegmentRepository instance;
    private final AppDatabase database;

    /**
     * Only the first call's database is used; later arguments are ignored.
     */
    public static SegmentRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (SegmentRepository.class) {
                if (instance == null) {
                    instance = new SegmentRepository(database);
                }
            }
        }
        return instance;
    }

    private SegmentRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveSegments(final List<SegmentDTO> dtoList) {
        // No error consumer is given, so an exception from the mapper or replaceAll goes to
        // RxJava's global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertSegments(dtoList, appDatabase));
    }

    private static void insertSegments(List<SegmentDTO> dto, AppDatabase database) {
        List<Segment> models = SegmentMapper.segmentsFromDtos(dto);
        database.segmentDao().replaceAll(models);
    }

    public LiveData<List<Segment>> getSegments() {
        // Backed by the DAO's getAllCached query.
        return database.segmentDao().getAllCached();
    }

    public LiveData<List<Segment>> getSegmentRecords() {
        // Backed by the DAO's getAll query.
        return database.segmentDao().getAll();
    }
}
