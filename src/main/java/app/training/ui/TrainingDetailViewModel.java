/*
 * Holds the state of a training detail screen as observable values: the training, two lists of its
 * activities, a loaded flag, a comment text and whether the user may comment. loadTraining splits
 * a training's activities into seen ones and unseen ones that carry a comment, publishes both
 * lists and then marks the screen loaded. The comment permission is read once at construction and
 * can later be overwritten by setAttended.
 */
package app.training.ui;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.enums.Permission;
import app.helper.PermissionUtils;
import app.util.CommonUtils;

import com.dalveno.generic.dto.TrainingActivityDTO;
import com.dalveno.generic.dto.TrainingDTO;

import java.util.ArrayList;
import java.util.List;

public class TrainingDetailViewModel extends AndroidViewModel {

  /**
   * Written by both the permission check and setAttended; whichever write is delivered last wins.
   */
  private MutableLiveData<Boolean> canCommentLiveData = new MutableLiveData<>();
  private MutableLiveData<TrainingDTO> trainingLiveData = new MutableLiveData<>();
  private MutableLiveData<List<TrainingActivityDTO>> activitiesLiveData = new MutableLiveData<>();
  private MutableLiveData<List<TrainingActivityDTO>> seenActivitiesLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> loadedLiveData = new MutableLiveData<>();
  /**
   * A data-binding ObservableField, so changes reach bound views without a lifecycle owner.
   */
  private final ObservableField<String> commentLiveData = new ObservableField<>();

  public TrainingDetailViewModel(Application application) {
    super(application);
    updateCanComment(application.getApplicationContext());
  }

  private void updateCanComment(Context contex) {
    // postValue delivers the value later on the main thread, so the constructor can call it from
    // any thread.
    canCommentLiveData.postValue(PermissionUtils.hasPermission(contex, Permission.CAN_COMMENT_ON_TRAINING));
  }

  public LiveData<Boolean> getCanComment() {
    return canCommentLiveData;
  }

  public ObservableField<String> getComment() {
    return commentLiveData;
  }

  public LiveData<List<TrainingActivityDTO>> getActivities() {
    return activitiesLiveData;
  }

  public LiveData<List<TrainingActivityDTO>> getSeenActivities() {
    return seenActivitiesLiveData;
  }

  public LiveData<Boolean> getLoaded() {
    return loadedLiveData;
  }

  public LiveData<TrainingDTO> getTraining() {
    return trainingLiveData;
  }

  public void loadTraining(TrainingDTO training) {
    List<TrainingActivityDTO> activities = new ArrayList<>();
    List<TrainingActivityDTO> seenActivities = new ArrayList<>();
    // A null training still publishes two empty lists and the loaded flag.
    if (training != null) {
      List<TrainingActivityDTO> activityList = training.getActivityList();
      if (CommonUtils.isNotEmptyCollection(activityList)) {
        // Seen activities go to one list; unseen ones are kept only when they carry a comment.
        for (TrainingActivityDTO activity : activityList) {
          if (activity == null) continue;
          // Example: seen A, unseen B with a comment, and unseen C without one give seen [A] and
          // activities [B]; C is dropped.
          if (CommonUtils.isTrue(activity.getSeen())) {
            seenActivities.add(activity);
          } else if (CommonUtils.isValidString(activity.getComment())) {
            activities.add(activity);
          }
        }
      }
    }
    // setValue requires the main thread, so loadTraining must run there; the loaded flag is posted
    // and reaches observers after both lists.
    this.setActivities(activities);
    this.setSeenActivities(seenActivities);
    this.setLoaded(true);
  }

  public void setComment(String comment) {
    commentLiveData.set(comment);
  }

  public void setActivities(List<TrainingActivityDTO> activities) {
    activitiesLiveData.setValue(activities);
  }

  public void setSeenActivities(List<TrainingActivityDTO> activities) {
    seenActivitiesLiveData.setValue(activities);
  }

  public void setLoaded(Boolean flag) {
    loadedLiveData.postValue(flag);
  }

  public void setTraining(TrainingDTO training) {
    trainingLiveData.setValue(training);
  }

  /**
   * Tapping the comment count or the seen-by count marks which of the two is highlighted.
   */
  public void setAttended(boolean attended) {
    canCommentLiveData.setValue(attended);
  }
}
