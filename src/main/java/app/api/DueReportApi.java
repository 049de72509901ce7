/*
 * Posts one InvoiceAndDueByUserCriteria body to two versioned due report endpoints: one returns
 * per-user invoice and due rows, the other a total response.
 */
package app.api;

import com.dalveno.generic.dto.dms.InvoiceAndDueByUserCriteria;
import com.dalveno.generic.response.InvoiceAndDueListByUserResponse;
import com.dalveno.generic.response.InvoiceAndDueReportTotalResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DueReportApi {

	@POST("api/v1/dueReport/invoice_and_due_by_user")
	public Call<InvoiceAndDueListByUserResponse> listInvoiceAndDueByUser(@Body InvoiceAndDueByUserCriteria data);

	@POST("api/v1/dueReport/invoice_and_due_by_user/total")
	public Call<InvoiceAndDueReportTotalResponse> getInvoiceAndDueTotalByUser(@Body InvoiceAndDueByUserCriteria data);
}
