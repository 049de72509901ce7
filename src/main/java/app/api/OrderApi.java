/*
 * Declares Retrofit calls for orders against two groups of endpoints. The first group, under
 * order/, takes OrderDTO or SearchCriteriaDTO. The second, under api/v1/order, takes dms or
 * alphaOrder request types and returns microservice, Dms or Alpha response types. The groups
 * overlap in purpose, as with approveOrders and approveMicroServiceOrder or the by-chemist and
 * by-product summaries, so a caller has to pick the method whose request and response types match
 * the endpoint it needs. Only calculateOrderPrice and createOrder put an access token in the query
 * string.
 */
package app.api;

import com.dalveno.generic.dto.ApproveDisapproveDTO;
import com.dalveno.generic.dto.OrderDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.alphaOrder.AlphaOrderListRequest;
import com.dalveno.generic.dto.alphaOrder.WaitingForApprovalListRequestDTO;
import com.dalveno.generic.dto.dms.ApproveRequest;
import com.dalveno.generic.dto.dms.OrderPreviewRequest;
import com.dalveno.generic.dto.dms.OrderRequest;
import com.dalveno.generic.dto.dms.OrderSummaryRequestDto;
import com.dalveno.generic.response.AlphaOrderDetailsResponse;
import com.dalveno.generic.response.AlphaOrderListResponse;
import com.dalveno.generic.response.AlphaOrderPreviewResponse;
import com.dalveno.generic.response.BaseApproveResponse;
import com.dalveno.generic.response.BaseMicroServiceAddResponse;
import com.dalveno.generic.response.BaseMicroServiceApproveResponse;
import com.dalveno.generic.response.DmsOrderSummaryResponse;
import com.dalveno.generic.response.OrderAddResponse;
import com.dalveno.generic.response.OrderCalculatePriceResponse;
import com.dalveno.generic.response.OrderDetailsResponse;
import com.dalveno.generic.response.OrderListResponse;
import com.dalveno.generic.response.OrderSummaryByChemistResponse;
import com.dalveno.generic.response.OrderSummaryByProductResponse;
import com.dalveno.generic.response.WaitingForApprovalListResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {
	
	@POST("order/list")
	public Call<OrderListResponse> listOrders(@Body SearchCriteriaDTO request);
	
	/**
	 * With encoded = true the id is put into the path without percent-encoding.
	 */
	@GET("order/{id}")
	public Call<OrderDetailsResponse> getOrderDetails(@Path(value = "id", encoded = true) Long id);
	
	@POST("order/approve")
	public Call<BaseApproveResponse> approveOrders(@Body ApproveDisapproveDTO request);
	
	@POST("order/edit")
	public Call<OrderAddResponse> editOrder(@Body OrderDTO request);
	
	/**
	 * Add and edit send the same OrderDTO body and both return OrderAddResponse; only the path
	 * differs.
	 */
	@POST("order/add")
	public Call<OrderAddResponse> addOrder(@Body OrderDTO request);
	
	/**
	 * Preview posts an OrderDTO and returns OrderDetailsResponse, the same type getOrderDetails
	 * returns.
	 */
	@POST("order/preview")
	public Call<OrderDetailsResponse> previewOrder(@Body OrderDTO order);
	
	@POST("order/aggregatedOrderByChemist")
	public Call<OrderSummaryByChemistResponse> listOrdersAggregatedByChemist(@Body SearchCriteriaDTO request);
	
	/**
	 * Returns DmsOrderSummaryResponse, the same type as getOrderSummaryByChemist, while
	 * listOrdersAggregatedByProduct posts SearchCriteriaDTO and returns its own response type.
	 */
	@POST("api/v1/order/summary/order-summary-by-product")
	public Call<DmsOrderSummaryResponse> getOrderSummaryByProduct(@Body OrderSummaryRequestDto data);
	
	@POST("order/aggregatedOrderByProduct")
	public Call<OrderSummaryByProductResponse> listOrdersAggregatedByProduct(@Body SearchCriteriaDTO request);
	
	/**
	 * The access token goes in the query string while the body is an OrderPreviewRequest, the same
	 * request type getAlphaOrderPreview posts.
	 */
	@POST("api/v1/order/calculate_price")
	public Call<OrderCalculatePriceResponse> calculateOrderPrice(@Query("access_token") String accessToken,
                                                             @Body OrderPreviewRequest orderPreviewRequest);

	/**
	 * Like calculateOrderPrice, this sends the access token as a query parameter next to the body.
	 */
	@POST("api/v1/order/create_order")
	public Call<BaseMicroServiceAddResponse> createOrder(@Query("access_token") String accessToken,
                                                            @Body OrderRequest orderRequest);

	/**
	 * Versioned approval that takes a dms ApproveRequest, not the ApproveDisapproveDTO used by
	 * approveOrders.
	 */
	@POST("api/v1/order/approve")
	public Call<BaseMicroServiceApproveResponse> approveMicroServiceOrder(
            @Body ApproveRequest orderApproveRequest);

	@POST("api/v1/order/summary/order-summary-by-chemist")
	public Call<DmsOrderSummaryResponse> getOrderSummaryByChemist(@Body OrderSummaryRequestDto data);

	@POST("api/v1/order/alpha/list")
	public Call<AlphaOrderListResponse> getAlphaOrderList(@Body AlphaOrderListRequest request);

	/**
	 * Unlike the other id lookups here, this path value lacks encoded = true, so Retrofit
	 * percent-encodes it; for a Long the digits pass through unchanged.
	 */
	@GET("api/v1/order/alpha/{id}")
	public Call<AlphaOrderDetailsResponse> getAlphaOrderDetails(@Path("id") Long id);

	@POST("api/v1/order/alpha/preview")
	public Call<AlphaOrderPreviewResponse> getAlphaOrderPreview(@Body OrderPreviewRequest request);

	@POST("api/v1/order/list/waiting-for-approval")
	public Call<WaitingForApprovalListResponse> getWaitingForApprovalList(
            @Body WaitingForApprovalListRequestDTO request);
	
}
