/*
 * Converts payment methods into MarkerRecord, placing the method id in refId, its name in colorHex
 * and its bank-account-required flag in pinned.
 */
package app.mapper;

import com.dalveno.generic.dto.PaymentMethodDTO;

import app.model.MarkerRecord;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodMapper {

	public static MarkerRecord toPaymentMethod(PaymentMethodDTO entity) {
		MarkerRecord m = null;
		if (entity != null) {
			m = new MarkerRecord();
			m.setRefId(entity.getId());
			m.setColorHex(entity.getName());
			m.setPinned(entity.getBankAccountRequired());
		}
		return m;
	}

	/**
	 * A null list gives null; each null method becomes a null entry, so positions match the input.
	 */
	public static List<MarkerRecord> toPaymentMethodList(List<PaymentMethodDTO> entityList) {
		List<MarkerRecord> listPayment = null;
		if (entityList != null) {
			listPayment = new ArrayList<MarkerRecord>();
			for (PaymentMethodDTO entity : entityList) {
				listPayment.add(toPaymentMethod(entity));
			}
		}
		return listPayment;
	}
}
