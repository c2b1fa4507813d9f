package unnamed;

/**
 * Masking of the numbers the screens show.
 */
public class SpanUtils {

    /**
     * Keeps the first 3 and the last 4 characters and masks those between, so a mobile number
     * reads 138****1234; a shorter text stays as it is and null gives "".
     */
    public static String maskPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        // At 8 characters one star remains, e.g. 123*5678; at 11 characters there are four.
        if (phone.length() < 8) {
            return phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 4)).toString();
    }
}
