/*
 * Fetches one page of the current user's exams, upcoming or not, and hands the result to a
 * RetrofitResponseListener as a ResponseEvent. loadExamList builds the call from the stored access
 * token, the inherited pageNumber and recordPerPage, and the flag. It then shows a progress dialog
 * and enqueues the call, and both callbacks close the dialog first. handleExamList checks the
 * body, calls requestNextPage with the data, then wraps the data, the upcoming flag and the server
 * timestamp in a MyExamListCustomResponse. Every event carries requestCode, and errors arrive as
 * an ErrorInfo payload.
 */
package app.examlist;

import android.content.Context;

import app.api.ExamApi;

import app.helper.ApiClientFactory;
import app.helper.TokenStore;

import com.dalveno.generic.response.MyExamListResponse;
import com.dalveno.generic.response.MyExamListResponseData;
import com.dalveno.generic.response.customResponse.MyExamListCustomResponse;
import com.dalveno.generic.retrofitServiceImpl.BaseRetrofitService;
import com.dalveno.generic.retrofitServiceImpl.ErrorInfo;
import com.dalveno.generic.retrofitServiceImpl.RetrofitCallback;
import com.dalveno.generic.retrofitServiceImpl.RetrofitResponseListener;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.error.MissingDataException;

public class ExamListLoader extends BaseRetrofitService {

    /**
     * Derived from the class name's hash, so it is the same for every instance. Every event this
     * class sends carries it, which lets a listener shared by several loaders tell them apart.
     */
    public static Integer requestCode = ExamListLoader.class.getName().hashCode();

    /**
     * Written by loadExamList and read back when the response arrives, so the flag echoed to the
     * listener is whatever the latest call set.
     */
    private boolean upcoming;

    public ExamListLoader(Context context, RetrofitResponseListener retrofitResponseListener) {
        super(context, retrofitResponseListener);
    }

    public void loadExamList(boolean upcoming) {
        // Setting instance
        this.upcoming = upcoming;

        // Creating API
        Call<MyExamListResponse> myExamListApiCall = ApiClientFactory.getExamService(context)
                .create(ExamApi.class)
                .listMyExams(TokenStore.getAccessToken(context), pageNumber, recordPerPage, upcoming);

        startProgressDialog(); // Starting Progress Dialog
        setApiName(myExamListApiCall); // Setting API Name
        myExamListApiCall.enqueue(new RetrofitCallback<MyExamListResponse>(context) {
            @Override
            public void onResponse(Response<MyExamListResponse> response) {
                stopProgressDialog();
                // The body can be null for an error status, and handleExamList then throws inside
                // its try, so that case is reported to the listener as an error.
                handleExamList(response.body());
            }

            @Override
            public void onFailure(Throwable t) {
                stopProgressDialog();
                // A transport failure only sends ErrorInfo; no dialog is shown from this class on
                // this path.
                if (retrofitResponseListener != null)
                    retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
            }
        });
    }

    private void handleExamList(MyExamListResponse response) {
        try {
            // Handling Base Response
            handleBaseResponse(response);

            // Getting Response Data
            MyExamListResponseData data = response.getData();
            // Missing data and a null content list both throw into the catch below, so the
            // listener gets an ErrorInfo instead of a result. An empty but non-null list passes.
            if (data == null)
                throw new MissingDataException(apiName, "Data");

            // Getting List
            if (data.getContent() == null)
                throw new MissingDataException(apiName, "List");

            // Handling Next Page
            requestNextPage(data);

            // Handling Response
            if (retrofitResponseListener != null) {
                // Built only when a listener exists. The timestamp is taken from the outer
                // response, not from data.
                MyExamListCustomResponse customResponse = new MyExamListCustomResponse();
                customResponse.setResponseData(data);
                customResponse.setUpcoming(upcoming);
                customResponse.setServerTimeStamp(response.getTimestamp());
                retrofitResponseListener.onResult2(new ResponseEvent(customResponse, requestCode));
            }

        } catch (Exception e) {
            // Failures here print a stack trace and, like the onFailure path, send an ErrorInfo.
            e.printStackTrace();
            if (retrofitResponseListener != null)
                retrofitResponseListener.onResult2(new ResponseEvent(new ErrorInfo(), requestCode));
        }
    }
}
