/*
 * Stand-in for the payment channel (a billing service, not rebuilt here). The pay screen hands it the
 * order; it keeps the order and answers unpaid. Only a test's own call to setPaid makes it answer paid.
 */
package stub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayChannel {
	public static final List<Map<String, Object>> orders = new ArrayList<Map<String, Object>>();
	private static boolean paid = false;

	/** Takes the order; true when it has been paid. */
	public static synchronized boolean pay(Map<String, Object> order) {
		orders.add(order);
		return paid;
	}

	public static synchronized void setPaid(boolean value) {
		paid = value;
	}
}
