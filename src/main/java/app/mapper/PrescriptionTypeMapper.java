/*
 * Converts prescription types into OrderSummary rows, storing the type id in customerId and its
 * name in status.
 */
package app.mapper;

import com.dalveno.generic.dto.PrescriptionTypeDTO;

import app.model.OrderSummary;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionTypeMapper {

	public static OrderSummary toPrescriptionType(PrescriptionTypeDTO entity) {
		OrderSummary order = null;
		if (entity != null) {
			order = new OrderSummary();
			order.setCustomerId(entity.getId());
			order.setStatus(entity.getName());
		}
		return order;
	}

	/**
	 * A null list yields null rather than an empty list; null types map to null entries, keeping
	 * the output the same length as the input.
	 */
	public static List<OrderSummary> toPrescriptionTypeList(List<PrescriptionTypeDTO> entityList) {
		List<OrderSummary> listOrder = null;
		if (entityList != null) {
			listOrder = new ArrayList<OrderSummary>();
			for (PrescriptionTypeDTO entity : entityList) {
				listOrder.add(toPrescriptionType(entity));
			}
		}
		return listOrder;
	}
}
