/*
 * Maps SubSpecialityDTO lists to ChannelRecord rows with SubSpecialityMapper, inserts them on
 * RxJava's io scheduler, and serves the rows that match a set of speciality references as
 * LiveData. The save returns before the insert runs.
 */
package app.repository;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import app.mapper.SubSpecialityMapper;
import app.model.ChannelRecord;
import app.model3.EntityRef;

import app.util.CommonUtils;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.SubSpecialityDTO;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class SubSpecialityRepository {

    private static SubSpecialityRepository instance;
    private final AppDatabase database;

    /**
     * Only the first call's database is used; later calls return the existing instance.
     */
    public static SubSpecialityRepository getInstance(AppDatabase database) {
        if (instance == null) {
            synchronized (SubSpecialityRepository.class) {
                if (instance == null) {
                    instance = new SubSpecialityRepository(database);
                }
            }
        }
        return instance;
    }

    private SubSpecialityRepository(AppDatabase database) {
        this.database = database;
    }

    @SuppressLint("CheckResult")
    public void saveSubSpecialities(final List<SubSpecialityDTO> dtoList) {
        // No error consumer is given, so an exception from mapping or insertion goes to RxJava's
        // global error handler.
        Observable.just(database)
            .subscribeOn(Schedulers.io())
            .subscribe(appDatabase -> insertSubSpecialities(dtoList, appDatabase));
    }

    private static void insertSubSpecialities(List<SubSpecialityDTO> dto, AppDatabase database) {
        List<ChannelRecord> models = SubSpecialityMapper.toModels(dto);
        database.subSpecialityDao().insertAll(models);
    }

    public LiveData<List<ChannelRecord>> getSubSpecialities(List<EntityRef> filters) {
        // The EntityRef filters are turned into an id list by CommonUtils.toIdList before the DAO
        // query.
        return database.subSpecialityDao().getBySpecialityIds(CommonUtils.toIdList(filters));
    }
}
