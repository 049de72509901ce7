/*
 * Uploads one file as multipart form data to the SFA service and reports the new record id, or an
 * ErrorInfo, to the listener tagged with requestCode. Callers set an optional description and
 * batch position through chained setters before calling upload or uploadFile, and these values
 * stay on the instance. The description chooses between two upload endpoints. The batch position
 * changes the progress dialog text through the overridden startProgressDialog, which upload calls
 * before enqueuing.
 */
package app.settings;

import android.app.ProgressDialog;
import android.content.Context;

import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;
import com.dalveno.seliconPlus.everest.R;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.File;

import app.error.MissingDataException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.UtilityApi;
import app.helper.ApiClientFactory;
import app.util.CommonUtils;
import app.util.UiHelper;

public class FileUploader extends BaseRetrofitService {

    public static Integer requestCode = FileUploader.class.getName().hashCode();
    /**
     * Position of this file in a batch and the size of the batch; both must be non-null for the
     * batch message to show.
     */
    private Integer uploadIndex;
    private Integer uploadTotal;
    private String description;

    public FileUploader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    /**
     * Requires data with a non-null id, which is passed to the listener as a Long. Any exception
     * shows a dialog and sends an ErrorInfo event.
     */
    private void onUploadResponse(BaseAddResponse response) {
        try {
            handleBaseResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingDataException(apiName, "Data");
            Long idLong = data.getId();
            if (idLong == null) throw new MissingDataException(apiName, "Details");
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(idLong, requestCode));
        } catch (Exception e) {
            UiHelper.showMessageDialog(context, R.string.dialog_title_error, e.getMessage());
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }

    public void upload(File file) {
        // A null file is ignored without a dialog or a listener event.
        if (file == null) return;

        Retrofit apiClient = ApiClientFactory.getSfaService(context);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name "file", using the file's own name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Call<BaseAddResponse> call;
        UtilityApi api = apiClient.create(UtilityApi.class);
        // A description that CommonUtils.isNotEmpty accepts selects the typed endpoint and is sent
        // along with the part. Otherwise the plain endpoint is used.
        if(CommonUtils.isNotEmpty(description)) {
            call = api.uploadUtilityFileByType(this.description, part);
        } else {
            call = api.uploadUtilityFile(part);
        }
        startProgressDialog();
        // Set before enqueue so that apiName is ready for MissingDataException in
        // onUploadResponse.
        setApiName(call);
        if (call != null) {
            call.enqueue(new RetrofitCallback<BaseAddResponse>(context) {
                @Override
                public void onFailure(Throwable t) {
                    stopProgressDialog();
                    if (retrofitResponseListener != null) {
                        retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
                    }
                }

                @Override
                public void onResponse(Response<BaseAddResponse> response) {
                    stopProgressDialog();
                    onUploadResponse(response.body());
                }
            });
        }
    }

    /**
     * Wraps the path in a File without checking that it exists, then delegates to upload.
     */
    public void uploadFile(String filePath) {
        File file = new File(filePath);
        upload(file);
    }

    /**
     * Returns this so calls can be chained, for example setUploadCounts(2, 5).upload(file). The
     * counts stay set for later uploads on this instance.
     */
    public FileUploader setUploadCounts(Integer uploadIndex, Integer uploadTotal) {
        this.uploadIndex = uploadIndex;
        this.uploadTotal = uploadTotal;
        return this;
    }

    /**
     * Also chainable. The value persists, so every later upload on this instance uses the typed
     * endpoint until it is set to an empty value.
     */
    public FileUploader setDescription(String description) {
        this.description = description;
        return this;
    }

    @Override
    protected void startProgressDialog() {
        // Shows nothing when getProgressDialogVisibility is false.
        if (getProgressDialogVisibility()) {
            // shows "m of n" when uploading a batch of files
            if (uploadIndex != null && uploadTotal != null) {
                // The message is upload_m_of_n_tv formatted with uploadIndex and then uploadTotal,
                // for example 2 and 5. The title is empty, the dialog is indeterminate and not
                // cancelable, and it is stored in the inherited progressDialog field.
                progressDialog = ProgressDialog.show(context, "",
                        context.getResources().getString(R.string.upload_m_of_n_tv, uploadIndex, uploadTotal),
                        true, false);
            } else {
                // Without both counts, the base class dialog is used.
                super.startProgressDialog();
            }
        }
    }
}
