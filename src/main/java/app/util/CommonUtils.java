/*
 * Static helpers shared across the app: null-tolerant checks on strings, collections, Booleans and
 * Doubles, parsing that falls back to zero or null, number and text formatting, version
 * comparison, bitmap and file handling, unique id generation and reverse geocoding. The first part
 * holds the working methods, and the long tail below them is made of one-line aliases that forward
 * to those methods, so two aliases of the same helper always behave alike. Apart from
 * createTempImageFile passing a path to AppPrefs, the methods keep no state between calls.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.helper.AppPrefs;
import app.error.ErrorLogger;
import app.helper.ApiClientFactory;
import app.helper.UserPrefs;
import app.model3.EntityRef;

public class CommonUtils {
    // ==================== Double Operations ====================

    public static double roundedOrZero(Double value, boolean isRoundTo2Dec) {
        if (value == null) {
            return 0.0;
        }

        if (isRoundTo2Dec) {
            // BigDecimal(double) keeps the exact binary value before HALF_UP rounds it to two
            // places: 2.456 gives 2.46 and 2.454 gives 2.45.
            return new BigDecimal(value)
                    .setScale(2, RoundingMode.HALF_UP)
                    .doubleValue();
        }

        return value;
    }

    public static Double roundTwoDecimals(Double value){

        // Null gives 0.0. Otherwise the value is scaled by 100, rounded with Math.round and scaled
        // back: 3.14159 becomes 314.159, then 314, then 3.14.
        return (value ==null) ? 0 : Math.round(value * 100.0) / 100.0;
    }

    // ==================== List Operations ====================

    public static int indexOfEqualItem(List<String> items, String target) {
        // Returns the index of the first item that StringHelper.equalsIgnoreCase matches to
        // target, or -1 when the list is null or empty or holds no match.
        if (isNotEmptyCollection(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (equalsIgnoreCase(items.get(i), target)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static String intToString(Integer intValue) {
        return (intValue == null) ? null : intValue.toString();
    }


    public static boolean eitherNullOrZero(Double valueA, Double valueB) {
        // Zero is tested with isDoubleEqual, which uses Double.compare, so -0.0 does not count as
        // zero here and a pair such as (-0.0, 5.0) passes as present.
        return valueA == null
                || valueB == null
                || isDoubleEqual(valueA, 0.0)
                || isDoubleEqual(valueB, 0.0);
    }

    public static boolean isNullOrBlank(String text) {
        return StringHelper.isBlank(text);
    }

    public static <E> boolean isEmptyCollection(Collection<E> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <K, V> boolean isEmptyMap(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyString(String text) {
        return StringHelper.isEmpty(text);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isFalse(Boolean value) {
        return Booleans.isFalse(value);
    }

    public static boolean isImageFile(String filePath) {

        if (isEmptyString(filePath)) {
            return false;
        }

        // The regex needs at least one non-space character, then a dot, then a jpg, jpeg, png, gif
        // or bmp extension at the very end, in any letter case.
        String imagePattern = "([^\\s]+(\\.(?i)(jpe?g|png|gif|bmp))$)";
        Pattern pattern = Pattern.compile(imagePattern);

        // Whitespace is removed before matching: "My Photo.JPG" becomes "MyPhoto.JPG" and matches,
        // while ".png" alone or "a.png.txt" does not.
        String normalizedPath = filePath.replaceAll("\\s+", "");

        Matcher matcher = pattern.matcher(normalizedPath);

        return matcher.matches();
    }

    public static boolean isValidString(String text) {
        return StringHelper.isNotBlank(text);
    }

    public static <E> boolean isNotEmptyCollection(Collection<E> collection) {
        return !isEmptyCollection(collection);
    }

    public static <K, V> boolean isNotEmptyMap(Map<K, V> map) {
        return !isEmptyMap(map);
    }

    public static <T> boolean hasText(T value) {
        // Works on toString, so any object whose text form is non-empty counts, and null gives
        // false.
        return value != null && isNotEmptyText(value.toString());
    }

    public static boolean isNotEmptyText(String text) {
        return StringHelper.isNotEmpty(text);
    }

    public static boolean isDoubleNotEqual(Double first, Double second) {
        return !isDoubleEqual(first, second);
    }

    public static boolean isNotFalse(Boolean value) {
        return Booleans.isNotFalse(value);
    }

    public static boolean isNotTrue(Boolean value) {
        return Booleans.isNotTrue(value);
    }

    public static boolean isNullOrZero(Double value) {
        // Unboxes and compares with ==, so unlike isNullOrZeroValue, which uses Double.compare, it
        // treats -0.0 as zero. NaN is not zero in either method.
        return (value == null || value == 0);
    }

    /**
     * A new order form starts as a regular order.
     */
    public static String defaultOrderType(Context context) {
        return app.enums.OrderType.ORDER.getName();
    }

    public static boolean isTrue(Boolean value) {
        return Booleans.isTrue(value);
    }

    public static String longToString(Long longValue) {
        return (longValue == null) ? null : longValue.toString();
    }

    public static Boolean invertBoolean(Boolean value) {
        return Booleans.invertBoolean(value);
    }

    public static boolean isNotNullOrZero(Double value) {
        return !isNullOrZeroValue(value);
    }

    public static boolean isNullOrZeroValue(Double value) {
        return value == null || isDoubleEqual(value, 0.0);
    }

    /**
     * Compare two version strings.
     *
     * @param version1 A string of a version.
     * @param version2 A string of a version.
     * @return 0 if both are equal, 1 if the first version is greater, 2 if the second version is greater,
     * or -1 if no part differs numerically.
     */
    public static int compareVersions(String version1, String version2) {
        // Segments are compared one by one as numbers after the shorter version is padded with
        // ".0" segments, so "1.2" and "1.2.0" come out equal and return 0.
        int versionDiffCount = 0;
        int count1 = StringUtils.countOccurrences(version1, ".");
        int count2 = StringUtils.countOccurrences(version2, ".");

        // Only the local copies are padded, and the caller's strings stay unchanged.
        if (count1 != count2) {
            versionDiffCount = Math.abs(count1 - count2);
            if (count1 > count2) {
                for (int i = 1; i <= versionDiffCount; i++)
                    version2 += ".0";
            } else {
                for (int i = 1; i <= versionDiffCount; i++)
                    version1 += ".0";
            }
        }

        if (version1.equals(version2)) {
            return 0;
        }

        String[] version1Array = StringUtils.split(version1, ".");
        String[] version2Array = StringUtils.split(version2, ".");
        char versionArray1[], versionArray2[];
        String str1, str2;
        int num1, num2, n;
        for (int i = 0; i < version1Array.length; i++) {
            str1 = ""; str2 = "";
            versionArray1 = version1Array[i].toCharArray();
            n = versionArray1.length;
            for (int k = 0; k < n; k++) {
                num1 = versionArray1[k];
                // A letter becomes its position counted from 'a', written as two digits ('a' gives
                // 01, 'b' gives 02, 'z' gives 26). Digits and other characters are kept as they
                // are.
                if (Character.isLetter((char) num1)) {
                    num1 = num1 - 97 + 1;
                    if (num1 < 10) str1 = str1 + "0" + num1;
                    else str1 = str1 + num1;
                } else str1 = str1 + ((char) num1);
            }
            versionArray2 = version2Array[i].toCharArray();
            n = versionArray2.length;
            for (int k = 0; k < n; k++) {
                num1 = versionArray2[k];
                if (Character.isLetter((char) num1)) {
                    num1 = num1 - 97 + 1;
                    if (num1 < 10) str2 = str2 + "0" + num1;
                    else str2 = str2 + num1;
                } else str2 = str2 + ((char) num1);
            }
            // A leading 1 keeps leading zeros from being lost in parseInt, so "02" and "2" differ:
            // "1.02" against "1.2" compares 102 with 12 and returns 1.
            version1Array[i] = "1" + str1;
            version2Array[i] = "1" + str2;
            num1 = Integer.parseInt(version1Array[i]);
            num2 = Integer.parseInt(version2Array[i]);
            // "2.1a" against "2.1b" turns the last segments into 1101 and 1102, so the second is
            // greater and 2 is returned. "1.10" against "1.9" compares 110 with 19 and returns 1.
            if (num1 != num2) {
                if (num1 > num2) return 1;
                return 2;
            }
        }
        // Reached only when the strings differ but every segment pair parses to the same number.
        return -1;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap , float degrees){
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Builds a new rotated bitmap with filtering and does not recycle the input, which stays
        // with the caller. At 90 or 270 degrees the width and height come out swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static <T> List<T> concatLists(List<T>... lists) {
        // Always returns a new list that holds the items of the given lists in argument order.
        // Null or empty lists are skipped, and no input list is changed.
        List<T> result = new ArrayList<>();
        for (List<T> list : lists) {
            if (isNotEmptyCollection(list)) {
                result.addAll(list);
            }
        }
        return result;
    }

    public static Double formatDouble(Double value, String pattern) {
        Double result = 0.0;
        if (value == null || isEmptyString(pattern)) {
            return result;
        }
        // The value goes through text and back: 3.14159 with "#.##" gives "3.14" and then 3.14. A
        // null value or an empty pattern returns 0.0.
        DecimalFormat format = new DecimalFormat(pattern);
        String formattedValue = format.format(value);

        if (isEmptyString(formattedValue)) {
            return result;
        }

        result = Double.valueOf(formattedValue);

        return result;
    }

    public static <T extends Comparable<T>> int compareNullable(T a, T b) {
        // A null on either side reports 0, so a null ties with every value instead of sorting
        // first or last.
        if (a == null || b == null) {
            return 0;
        } else {
            return a.compareTo(b);
        }
    }

    public static <E> int sizeOf(Collection<E> collection) {
        return (collection == null) ? 0 : collection.size();
    }

    public static boolean containsText(String str, String text) {
        return StringHelper.containsIgnoreCase(str, text);
    }

    public static Bitmap decodeBase64Bitmap(String base64Image) {
        try {
            // Any exception, such as malformed Base64, ends in a null result. decodeByteArray also
            // returns null when the bytes are not an image.
            byte[] imageBytes = Base64.decode(base64Image, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        }
        catch (Exception e) {
            e.getMessage();
        }

        return null;
    }


    public static String copyFile(File source, File dest) {
        // Both streams are closed when the block ends, on success or failure. dest is overwritten,
        // and the result is its absolute path, or null after an IOException.
        try (InputStream is = new FileInputStream(source);
             OutputStream os = new FileOutputStream(dest)) {
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks until read reports the end of the stream.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            return dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static double parseDoubleSafe(String value) {
        // Blank text returns 0.0 without a trace, and unparsable text returns 0.0 after printing
        // the stack trace. Double.parseDouble ignores surrounding spaces and accepts forms like
        // "1e3", which gives 1000.0.
        if (value != null && value.trim().length() > 0) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0.0;
    }


    public static String copyFileFromPath(String sourcePath, File targetFile) {
        if (!isEmptyString(sourcePath) && targetFile != null) {
            File sourceFile = new File(sourcePath);
            // Returns null when the path is empty, the target is null, the source file does not
            // exist or the copy fails.
            return sourceFile.exists() ? copyFile(sourceFile, targetFile) : null;
        }
        return null;
    }

    public static int parseIntSafe(String value) {
        if (value != null && value.trim().length() > 0) {
            try {
                // Integer.parseInt, unlike parseDouble, does not skip spaces, so " 5" and "5.0"
                // both end in the catch and give 0.
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    // ==================== File & Timestamp Methods ====================

    public static File newTempImageFile(Context context) {
        // The timestamp from DateUtils.formatFileTimestamp becomes part of the file name prefix.
        return createTempImageFile(context, DateUtils.formatFileTimestamp());
    }

    // ==================== String Operations ====================

    public static String trimmed(String text) {
        return StringHelper.trimToNull(text);
    }


    /**
     * Creates a temporary image file and stores its path
     */
    public static File createTempImageFile(Context context, String timeStamp) {
        File imageFile = null;
        try {
            // External app storage is used when it is mounted, internal files otherwise. If
            // getExternalFilesDir returns null, File.createTempFile falls back to the system temp
            // directory.
            File storageDir = (isExternalStorageMounted())
                    ? context.getExternalFilesDir(null)
                    : context.getFilesDir();
            // createTempFile adds random characters between the prefix and the suffix, so each
            // call makes a new empty file.
            imageFile = File.createTempFile("Fieldwork_" + timeStamp, ".jpg", storageDir);
            // Runs only after the file exists. When anything throws, null is returned and AppPrefs
            // is not updated.
            AppPrefs.setImagePath(context, imageFile.getAbsolutePath());
        } catch (Exception ex) {
            return null;
        }
        return imageFile;
    }

    public static Double parseDoubleOrNull(String value) {
        // Empty text gives null, but text that is not a number throws NumberFormatException to the
        // caller. parseDoubleSafe is the variant that returns 0.0 instead.
        return isEmptyString(value) ? null : Double.valueOf(value);
    }

    public static String[] splitByComma(String text) {
        return splitByDelimiter(text, ",");
    }

    public static Integer parseIntOrNull(String value) {
        // Same rule as parseDoubleOrNull: empty text gives null, and any other non-number throws.
        return isEmptyString(value) ? null : Integer.valueOf(value);
    }

    public static List<Long> parseLongList(String text) {
        String[] parts = splitByComma(text);
        List<Long> result = new ArrayList<>();
        // Parts are not trimmed, and bad ones are dropped after a stack trace: "1, 2,x" gives [1],
        // and null or empty text gives an empty list.
        for (String part : parts) {
            try {
                result.add(Long.parseLong(part));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    // ==================== String Parsing Methods ====================

    public static String[] splitByDelimiter(String text, String delimiter) {
        if (text == null) {
            text = "";
        }
        // The delimiter is a regular expression, and String.split drops trailing empty parts:
        // "a,b,," gives [a, b], while null or "" gives one empty string.
        return text.split(delimiter);
    }

    public static List<String> splitNonBlank(String text) {
        String[] parts = splitByComma(text);
        List<String> result = new ArrayList<>();
        // Parts keep their spaces, and only the ones that isValidString rejects are left out.
        for (String part : parts) {
            if (isValidString(part)) {
                result.add(part);
            }
        }
        return result;
    }

    public static int daysBetween(Calendar from, Calendar to) {
        int days = 0;
        // With either Calendar null the result is 0. When to is before from the difference is
        // negative, so one day back gives 0.
        if (from != null && to != null) {
            long startTime = from.getTimeInMillis();
            long endTime = to.getTimeInMillis();

            // 86,400,000 ms per day fits in an int. The division truncates toward zero and the
            // added 1 counts both ends, so the same instant gives 1 and 47 hours apart gives 2.
            long differenceInDays = (endTime - startTime) / (1000 * 60 * 60 * 24);

            days = (int) differenceInDays;
            days = days + 1;
        }
        return days;
    }

    public static List<Long> collectIds(List<EntityRef> items) {
        List<Long> ids = new ArrayList<>();
        if (isNotEmptyCollection(items)) {
            for (EntityRef item : items) {
                // Only items whose enabled flag is not TRUE (false or null) are collected. Items
                // flagged TRUE, null items and null ids are skipped.
                if (item != null && item.getId() != null && isNotTrue(item.getEnabled())) {
                    ids.add(item.getId());
                }
            }
        }
        return ids;
    }

    public static String doubleToString(Double value) {
        return (value == null) ? null : value.toString();
    }

    public static boolean isDoubleEqual(Double first, Double second) {
        // Two nulls are equal. Double.compare also treats NaN as equal to NaN and 0.0 as different
        // from -0.0.
        return (first == null) ? (second == null) : second != null && Double.compare(first, second) == 0;
    }

    public static boolean isIntegerEqual(Integer first, Integer second) {
        // Boxed equals compares values, so two separately boxed 1000s are equal, and null matches
        // only null.
        return (first == null) ? (second == null) : first.equals(second);
    }

    public static boolean isLongEqual(Long first, Long second) {
        return (first == null) ? (second == null) : first.equals(second);
    }

    public static boolean equalsExact(String first, String second) {
        return StringHelper.equals(first, second);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringHelper.equalsIgnoreCase(first, second);
    }

    public static String generateUniqueId(Context context) {
        Random random = new Random();
        // Without a context the middle field is a random number from -999 to 999, since % keeps
        // the sign of nextLong.
        Long userId = (context != null)
                ? UserPrefs.getUserId(context)
                : Long.valueOf(random.nextLong() % 1000L);

        StringBuilder uniqueId = new StringBuilder();
        // The result has the form millis:userId:int:int:int, with three random ints after the user
        // id.
        uniqueId.append(System.currentTimeMillis());
        uniqueId.append(":");
        uniqueId.append(userId);
        uniqueId.append(":");
        uniqueId.append(random.nextInt());
        uniqueId.append(":");
        uniqueId.append(random.nextInt());
        uniqueId.append(":");
        uniqueId.append(random.nextInt());
        return uniqueId.toString();
    }


    public static String addressFromLocation(Context context, Double lat, Double lon) {
        // A null or zero coordinate returns null without calling the Geocoder.
        if (eitherNullOrZero(lat, lon)) {
            return null;
        }
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        String addressRes = null;
        try {
            // getFromLocation does a synchronous lookup. An empty result, a service error or any
            // other exception leaves the result null, and only the first line of the first address
            // is returned.
            List<Address> addresses = geocoder.getFromLocation(lat, lon, 1);
            addressRes = addresses.get(0).getAddressLine(0);
            addresses.get(0).getAddressLine(1);
            addresses.get(0).getAddressLine(2);
        } catch (Exception ignored) {

        }
        return addressRes;
    }

    public static <T> String joinWithComma(List<T> list) {
        StringBuilder sb = new StringBuilder();
        if (isNotEmptyCollection(list)) {
            for (T item : list) {
                if (item != null) {
                    // The separator goes in only between written items, so nulls leave no gap: [1,
                    // null, 3] gives "1,3", and a null or empty list gives "".
                    if (sb.length() > 0) sb.append(",");
                    sb.append(item);
                }
            }
        }
        return sb.toString();
    }

    public static <T> String joinWithCommaSpace(List<T> list) {
        StringBuilder sb = new StringBuilder();
        if (isNotEmptyCollection(list)) {
            for (T item : list) {
                if (item != null) {
                    // Same as joinWithComma but with a comma and a space between items: [a, b]
                    // gives "a, b".
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(item);
                }
            }
        }
        return sb.toString();
    }

    public static double roundToFormat(Double value, String format) {
        if (value == null) return 0.0;

        DecimalFormat df = new DecimalFormat(format);
        // Formats and then parses: 12.3456 with "0.00" becomes "12.35" and then 12.35. Null
        // returns 0.0.
        String formatted = df.format(value);
        return Double.parseDouble(formatted);
    }
    public static String joinNonBlank(String a, String b, String c) {
        List<String> parts = new ArrayList<>();

        // Each kept part is trimmed: (" Main St ", " Block A", "City") gives "Main St, Block A,
        // City".
        if (isValidString(a)) parts.add(a.trim());
        if (isValidString(b)) parts.add(b.trim());
        if (isValidString(c)) parts.add(c.trim());

        return joinWithCommaSpace(parts);
    }

    // ==================== Names the callers use ====================
    // The members below are the callers' names for the helpers above, plus the few checks that
    // only they need.

    /**
     * Compares ids, request tags and codes by value: numbers of any boxed type by their value, and
     * a number against its text form, so a request tag matches whether it comes back as Integer or
     * String. Two nulls are equal.
     */
    private static boolean valuesEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first instanceof Number && second instanceof Number) {
            // Numbers compare as doubles when either side is a Double or a Float, and as longs
            // otherwise: Integer 5 and Long 5 are equal, and so are Integer 5 and Double 5.0.
            boolean decimal = first instanceof Double || first instanceof Float
                    || second instanceof Double || second instanceof Float;
            return decimal
                    ? Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue()) == 0
                    : ((Number) first).longValue() == ((Number) second).longValue();
        }
        // A number against any other object, or text in first place, compares by toString: Integer
        // 7 equals "7" either way round, but 5 does not equal "5.0".
        if (first instanceof Number || second instanceof Number || first instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        // All other types fall back to the equals of the first argument.
        return first.equals(second);
    }

    /**
     * These Object aliases forward to valuesEqual unchanged and share its number and text rules.
     */
    public static boolean isEqual(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSame(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameValue(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameRequest(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameRequestId(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameKey(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameCode(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean equalsTag(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean equalsSafe(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isEqualObject(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isEqualValue(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean matches(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean areEqual(Object first, Object second) { return valuesEqual(first, second); }
    /**
     * From here to numberEquals the aliases take Integer, Long or int and compare with equals or
     * ==, without valuesEqual's cross-type rules.
     */
    public static boolean integerEquals(Integer first, Integer second) { return isIntegerEqual(first, second); }
    public static boolean isSameId(Long first, Long second) { return isLongEqual(first, second); }
    public static boolean isSameId(int first, int second) { return first == second; }
    public static boolean isSameLong(Long first, Long second) { return isLongEqual(first, second); }
    public static boolean isEqualId(Long first, Long second) { return isLongEqual(first, second); }
    public static boolean isEqualLong(Long first, Long second) { return isLongEqual(first, second); }
    public static boolean isEqualNumber(Long first, Long second) { return isLongEqual(first, second); }
    public static boolean equalLongs(Long first, Long second) { return isLongEqual(first, second); }
    public static boolean numberEquals(Long first, Long second) { return isLongEqual(first, second); }

    /**
     * These text-named aliases also take Object and use valuesEqual, so isSameText(7, "7") is
     * true.
     */
    public static boolean isSameText(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean equalsText(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isEqualText(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isEqualString(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean equalStrings(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameString(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean stringEquals(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean textEquals(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSameStatus(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isSamePackage(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean isMatch(Object first, Object second) { return valuesEqual(first, second); }
    public static boolean startsWith(String first, String second) { return equalsExact(first, second); }
    public static boolean isEqualIgnoreCase(String first, String second) { return equalsIgnoreCase(first, second); }
    public static boolean isSameIgnoreCase(String first, String second) { return equalsIgnoreCase(first, second); }

    public static boolean isSameDate(String first, String second) {
        return DateUtils.isSameDay(DateUtils.parseIsoDate(first), DateUtils.parseIsoDate(second));
    }

    public static <T extends Comparable<T>> int compare(T a, T b) { return compareNullable(a, b); }

    // Substring search that ignores case, as the list filters use it.
    public static boolean contains(String text, String search) { return containsText(text, search); }
    public static boolean containsIgnoreCase(String text, String search) { return containsText(text, search); }
    /**
     * Null text gives false, and any other object is searched through its toString.
     */
    public static boolean matchesText(Object text, String search) { return text != null && containsText(text.toString(), search); }

    public static boolean isDifferent(Double first, Double second) { return isDoubleNotEqual(first, second); }
    public static boolean isNotEqual(Double first, Double second) { return isDoubleNotEqual(first, second); }
    public static boolean isNotEqualDouble(Double first, Double second) { return isDoubleNotEqual(first, second); }
    /**
     * These three also return isDoubleNotEqual(first, second): isNotZero(3.0, 3.0) is false and
     * isNotZero(0.0, 3.0) is true.
     */
    public static boolean isNonZero(Double first, Double second) { return isDoubleNotEqual(first, second); }
    public static boolean isNotZero(Double first, Double second) { return isDoubleNotEqual(first, second); }
    public static boolean isValidCoordinate(Double first, Double second) { return isDoubleNotEqual(first, second); }
    public static boolean isEqualDouble(Double first, Double second) { return isDoubleEqual(first, second); }
    /**
     * With two arguments isZero tests them for equality. With one argument it is isNullOrZero,
     * where null counts as zero.
     */
    public static boolean isZero(Double first, Double second) { return isDoubleEqual(first, second); }
    public static boolean isZero(Double value) { return isNullOrZero(value); }

    public static boolean isGreater(Double first, Double second) {
        // Null on either side gives false, and so does NaN, since > is false for it.
        return first != null && second != null && first > second;
    }

    public static boolean isGreaterThan(Double first, Double second) { return isGreater(first, second); }

    public static boolean isNegative(Double value) { return value != null && value < 0; }
    /**
     * NaN and zero fail the > 0 test, so only positive numbers pass.
     */
    public static boolean isValidAmount(Double value) { return value != null && value > 0; }
    public static boolean isValidQuantity(Double value) { return value != null && value > 0; }

    /**
     * Both limits present, not negative, and the upper one not below the lower one.
     */
    public static boolean isAmountValid(Double lower, Double upper) {
        // (0.0, 0.0) passes, (5.0, 3.0) fails because the upper limit is below the lower one, and
        // (-1.0, 2.0) fails on the sign.
        return lower != null && upper != null && !lower.isNaN() && !upper.isNaN()
                && lower >= 0 && upper >= lower;
    }

    // A location is missing when either coordinate is null or exactly zero.
    public static boolean isEmptyLocation(Double lat, Double lon) { return eitherNullOrZero(lat, lon); }
    public static boolean isLocationEmpty(Double lat, Double lon) { return eitherNullOrZero(lat, lon); }
    public static boolean isLocationMissing(Double lat, Double lon) { return eitherNullOrZero(lat, lon); }
    public static boolean isInvalidLocation(Double lat, Double lon) { return eitherNullOrZero(lat, lon); }
    /**
     * This is the exact negation of eitherNullOrZero, so a -0.0 coordinate counts as valid here
     * too.
     */
    public static boolean isValidLocation(Double lat, Double lon) { return !eitherNullOrZero(lat, lon); }

    public static boolean isEmpty(String text) { return isEmptyString(text); }
    public static <E> boolean isEmpty(Collection<E> collection) { return isEmptyCollection(collection); }
    public static boolean isNullOrEmpty(String text) { return isEmptyString(text); }
    public static <E> boolean isNullOrEmpty(Collection<E> collection) { return isEmptyCollection(collection); }
    public static boolean isTextEmpty(String text) { return isEmptyString(text); }
    /**
     * Negation of hasText, so it is true for null and for any object whose toString is empty.
     */
    public static <T> boolean isEmptyText(T value) { return !hasText(value); }
    public static <E> boolean isEmptyList(Collection<E> collection) { return isEmptyCollection(collection); }
    public static <E> boolean isListEmpty(Collection<E> collection) { return isEmptyCollection(collection); }
    public static <E> boolean isListNullOrEmpty(Collection<E> collection) { return isEmptyCollection(collection); }
    public static <E> boolean hasNoItems(Collection<E> collection) { return isEmptyCollection(collection); }

    public static boolean isNotEmpty(String text) { return isNotEmptyText(text); }
    public static <E> boolean isNotEmpty(Collection<E> collection) { return isNotEmptyCollection(collection); }
    public static <K, V> boolean isNotEmpty(Map<K, V> map) { return isNotEmptyMap(map); }
    public static boolean isNotNullOrEmpty(String text) { return isNotEmptyText(text); }
    public static <E> boolean hasItems(Collection<E> collection) { return isNotEmptyCollection(collection); }
    public static <E> boolean hasData(Collection<E> collection) { return isNotEmptyCollection(collection); }
    public static <E> boolean hasChambers(Collection<E> collection) { return isNotEmptyCollection(collection); }
    /**
     * Like the others in this group, it is true for any non-empty collection, whatever its
     * elements hold.
     */
    public static <E> boolean isAnyEnabled(Collection<E> collection) { return isNotEmptyCollection(collection); }
    public static <E> boolean isNotEmptyList(Collection<E> collection) { return isNotEmptyCollection(collection); }
    public static <E> boolean isListNotEmpty(Collection<E> collection) { return isNotEmptyCollection(collection); }
    public static <K, V> boolean hasEntries(Map<K, V> map) { return isNotEmptyMap(map); }
    public static <K, V> boolean hasAdditionalFields(Map<K, V> map) { return isNotEmptyMap(map); }
    public static <K, V> boolean isMapNotEmpty(Map<K, V> map) { return isNotEmptyMap(map); }
    public static <K, V> boolean hasValue(Map<K, V> map) { return isNotEmptyMap(map); }

    /**
     * Any object is checked through its toString, and null counts as blank.
     */
    public static <T> boolean isBlank(T value) { return value == null || isNullOrBlank(value.toString()); }
    public static boolean isBlankString(String text) { return isNullOrBlank(text); }
    public static boolean isNotBlank(String text) { return isValidString(text); }
    public static boolean hasValue(String text) { return isValidString(text); }
    public static boolean hasImage(String text) { return isValidString(text); }
    public static boolean isSet(String text) { return isValidString(text); }
    /**
     * Returns the boolean from isValidString, not a string.
     */
    public static boolean toStringOrSpace(String text) { return isValidString(text); }
    public static boolean isSearchValid(String text) { return isValidString(text); }
    /**
     * True when the value is non-null and differs from 0.0 by Double.compare, so -0.0 counts as a
     * value.
     */
    public static boolean hasValue(Double value) { return isNotNullOrZero(value); }
    public static <T> boolean isNotNull(T value) { return value != null; }

    public static boolean isChecked(Boolean value) { return isTrue(value); }
    public static boolean isSelected(Boolean value) { return isTrue(value); }
    public static boolean isEnabled(Boolean value) { return isTrue(value); }
    public static boolean isSet(Boolean value) { return isTrue(value); }
    public static boolean isFlagSet(Boolean value) { return isTrue(value); }
    public static boolean isTrueValue(Boolean value) { return isTrue(value); }
    public static boolean isTrueFlag(Boolean value) { return isTrue(value); }
    public static boolean isRequired(Boolean value) { return isTrue(value); }
    public static boolean isVisible(Boolean value) { return isTrue(value); }
    public static boolean isNotNullAndTrue(Boolean value) { return isTrue(value); }
    public static boolean isApproved(Boolean value) { return isTrue(value); }
    public static boolean isApprovedStatus(Boolean value) { return isTrue(value); }
    /**
     * orFalse gives false for null. isRejected is true only for Boolean.FALSE, so a null status is
     * not rejected.
     */
    public static boolean orFalse(Boolean value) { return isTrue(value); }
    public static boolean isRejected(Boolean value) { return isFalse(value); }
    public static boolean isNull(Boolean value) { return value == null; }
    // True while the page is not the last one, which is when the next page is fetched.
    public static Boolean toStringOrEmpty(Boolean isLast) { return isFalse(isLast); }

    public static <E> int size(Collection<E> collection) { return sizeOf(collection); }
    public static <E> int listSize(Collection<E> collection) { return sizeOf(collection); }
    public static <E> int countOf(Collection<E> collection) { return sizeOf(collection); }
    public static <E> int sizeOrZero(Collection<E> collection) { return sizeOf(collection); }
    public static int indexOf(List<String> items, String target) { return indexOfEqualItem(items, target); }

    // Page merging: the next page is appended to what is already shown.
    public static <T> List<T> mergeLists(List<T> current, List<T> next) { return concatLists(current, next); }
    /**
     * Each returns a new list with the current items first. A null current or next list is
     * skipped, so merging onto null gives just the next page.
     */
    public static <T> List<T> merge(List<T> current, List<T> next) { return concatLists(current, next); }
    public static <T> List<T> concat(List<T> current, List<T> next) { return concatLists(current, next); }
    public static <T> List<T> appendItems(List<T> current, List<T> next) { return concatLists(current, next); }
    public static <T> List<T> appendAll(List<T> current, List<T> next) { return concatLists(current, next); }
    public static <T> List<T> updateList(List<T> current, List<T> next) { return concatLists(current, next); }

    public static <T> String joinIds(List<T> list) { return joinWithComma(list); }
    public static <T> String idListToString(List<T> list) { return joinWithComma(list); }
    public static <T> String listToString(List<T> list) { return joinWithComma(list); }
    public static <T> String toDebugString(List<T> list) { return joinWithComma(list); }
    /**
     * join, joinNames, joinValues and joinStrings separate items with ", ", while the joinIds
     * group above uses a bare comma.
     */
    public static <T> String join(List<T> list) { return joinWithCommaSpace(list); }
    public static <T> String joinNames(List<T> list) { return joinWithCommaSpace(list); }
    public static <T> String joinValues(List<T> list) { return joinWithCommaSpace(list); }
    public static <T> String joinStrings(List<T> list) { return joinWithCommaSpace(list); }
    public static String joinParts(String a, String b, String c) { return joinNonBlank(a, b, c); }

    public static String[] split(String text) { return splitByComma(text); }
    /**
     * splitIds and toSearchTokens both parse comma-separated longs and drop any part that fails,
     * including parts with spaces.
     */
    public static List<Long> splitIds(String text) { return parseLongList(text); }
    public static List<Long> toSearchTokens(String text) { return parseLongList(text); }
    /**
     * Keeps the untrimmed comma parts that are not blank, via splitNonBlank.
     */
    public static List<String> toList(String text) { return splitNonBlank(text); }
    public static List<Long> toIdList(List<EntityRef> items) { return collectIds(items); }

    /**
     * Plain String.trim: null stays null, and blank text becomes "".
     */
    public static String trim(String text) { return (text == null) ? null : text.trim(); }
    public static String trimText(String text) { return trim(text); }
    public static String sanitize(String text) { return trim(text); }
    public static String cleanText(String text) { return trim(text); }
    public static String cleanCode(String text) { return trim(text); }
    public static String normalizeCode(String text) { return trim(text); }
    public static String normalizeText(String text) { return trim(text); }
    public static String normalize(String text) { return trim(text); }
    public static String parseText(String text) { return trim(text); }
    /**
     * Goes through trimmed to StringHelper.trimToNull, unlike trim above.
     */
    public static String trimToNull(String text) { return trimmed(text); }
    /**
     * Returns the original text untrimmed when it is not blank.
     */
    public static String nullIfBlank(String text) { return isNullOrBlank(text) ? null : text; }
    public static String nullIfEmpty(String text) { return isEmptyString(text) ? null : text; }
    public static String emptyToNull(String text) { return nullIfEmpty(text); }
    public static String toHeaders(String text) { return nullIfEmpty(text); }
    public static String orEmpty(String text) { return (text == null) ? "" : text; }
    public static String emptyIfNull(String text) { return orEmpty(text); }
    public static String nullToEmpty(String text) { return orEmpty(text); }
    public static String toSafeString(String text) { return orEmpty(text); }
    public static String toDisplayString(String text) { return orEmpty(text); }
    public static String orDummy(String text) { return isNullOrBlank(text) ? "-" : text; }

    public static String integerToString(Integer value) { return intToString(value); }
    /**
     * Null becomes "" here, while integerToString returns null.
     */
    public static String toDisplayString(Integer value) { return (value == null) ? "" : value.toString(); }
    public static String formatInteger(Integer value) { return toDisplayString(value); }
    public static String getStringValue(Integer value) { return toDisplayString(value); }
    public static String toText(Double value) { return doubleToString(value); }
    /**
     * Null becomes "" here, while toText returns null.
     */
    public static String safeString(Double value) { return (value == null) ? "" : value.toString(); }
    public static String formatNumber(long value) { return String.valueOf(value); }

    /**
     * Whole numbers without a fraction ("3" rather than "3.0"), others as they are.
     */
    public static String formatNumber(double value) {
        // A whole value passes the rint test and is printed through long: 3.0 gives "3", -0.0
        // gives "0" and 2.5 stays "2.5". NaN and the infinities keep their usual text.
        return (value == Math.rint(value) && !Double.isInfinite(value)) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Null gives "". Whole scores print without ".0", so 4.0 shows as "4".
     */
    public static String formatScore(Double value) { return (value == null) ? "" : formatNumber(value.doubleValue()); }
    /**
     * Two decimals without grouping, with null as "0.00": 1234.5 gives "1234.50".
     */
    public static String formatAmount(Double value) { return AmountFormatter.formatTwoDecimals(value); }

    public static String formatText(Context context, String format, String value) {
        // A null format or value is replaced by "". The value fills the first specifier of the
        // format, and a format with two specifiers throws MissingFormatArgumentException.
        return String.format(Locale.US, orEmpty(format), orEmpty(value));
    }

    // Rounding to two decimals when asked; null counts as 0.
    public static double formatAmount(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double amountOrZero(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double getDoubleOr(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double valueOrDefault(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double toDouble(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double toDoubleOrZero(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double round(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double roundQuantity(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double roundValue(Double value, boolean isRoundTo2Dec) { return roundedOrZero(value, isRoundTo2Dec); }
    public static double toDoubleOrZero(Double value) { return roundedOrZero(value, false); }
    public static double nullToZero(Double value) { return roundedOrZero(value, false); }
    /**
     * normalize(Double) rounds through roundTwoDecimals, unlike normalize(String), which trims.
     */
    public static Double normalize(Double value) { return roundTwoDecimals(value); }
    public static Double formatDecimal(Double value, String pattern) { return formatDouble(value, pattern); }

    // Text typed by the user; text that is not a number gives 0.
    public static double parseDouble(String value) { return parseDoubleSafe(value); }
    public static double parseDoubleOrZero(String value) { return parseDoubleSafe(value); }
    public static double toDoubleOrZero(String value) { return parseDoubleSafe(value); }
    public static double toDouble(String value) { return parseDoubleSafe(value); }
    public static double parseDecimal(String value) { return parseDoubleSafe(value); }
    public static double parseAmount(String value) { return parseDoubleSafe(value); }
    public static double parseNumber(String value) { return parseDoubleSafe(value); }
    public static int parseInteger(String value) { return parseIntSafe(value); }
    public static int parseRxCount(String value) { return parseIntSafe(value); }

    public static boolean isNumeric(String value) {
        // Accepts whatever Double.parseDouble accepts, including " 12 ", "1e5", "NaN" and
        // "Infinity". parseIntSafe still gives 0 for " 12 ".
        if (isNullOrBlank(value)) {
            return false;
        }
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static int daysBetweenInclusive(Calendar from, Calendar to) { return daysBetween(from, to); }
    public static Bitmap decodeBitmap(String base64Image) { return decodeBase64Bitmap(base64Image); }
    public static Bitmap stringToBitmap(String base64Image) { return decodeBase64Bitmap(base64Image); }
    public static Bitmap toImageValue(String base64Image) { return decodeBase64Bitmap(base64Image); }
    public static boolean hasExternalStorage() { return isExternalStorageMounted(); }
    public static boolean isExternalStorageAvailable() { return isExternalStorageMounted(); }

    public static File getStorageDir(Context context) {
        // getExternalFilesDir can return null, which getStoragePath turns into a null path.
        return isExternalStorageMounted() ? context.getExternalFilesDir(null) : context.getFilesDir();
    }

    public static String getStoragePath(Context context) {
        File dir = getStorageDir(context);
        return (dir == null) ? null : dir.getAbsolutePath();
    }

    /**
     * A path without a leading '/' is taken as relative to the given directory.
     */
    public static String resolvePath(String path, File dir) {
        // Empty paths, paths that start with '/' and a null dir are returned unchanged.
        // "img/a.jpg" with dir /data/files gives /data/files/img/a.jpg, and a "file:" string is
        // joined the same way.
        if (isEmptyString(path) || path.startsWith("/") || dir == null) {
            return path;
        }
        return new File(dir, path).getAbsolutePath();
    }

    public static boolean isFilePath(String path) {
        // True for absolute paths and file: URIs. Other schemes, such as content:, give false.
        return isValidString(path) && (path.startsWith("/") || path.startsWith("file:"));
    }

    public static boolean isValidUrl(String url) {
        // The text is trimmed before the WEB_URL pattern is applied.
        return isValidString(url) && android.util.Patterns.WEB_URL.matcher(url.trim()).matches();
    }

    public static String encodePath(String path) {
        // Slashes and colons stay as they are, and other reserved characters are percent-encoded:
        // "/a b/c.jpg" becomes "/a%20b/c.jpg".
        return (path == null) ? null : android.net.Uri.encode(path, "/:");
    }

    /**
     * Image fields hold either a full URL, a local file path or a name that the server serves under
     * its base URL. Blank gives null, which the image loaders show as their placeholder.
     */
    public static String buildImageUrl(String image) {
        // The blank check runs before trimming, so text made only of spaces returns null rather
        // than a base URL.
        if (isNullOrBlank(image)) {
            return null;
        }
        String value = image.trim();
        // Anything with a scheme, an absolute path, or a file: or content: prefix is returned as
        // is after trimming.
        if (value.contains("://") || value.startsWith("/") || value.startsWith("file:") || value.startsWith("content:")) {
            return value;
        }
        // Any other name is trimmed and appended to the host from ApiClientFactory.host plus a
        // fixed path segment.
        return ApiClientFactory.host("https://gateway.example/") + "pharmaws/" + value;
    }

    public static String getImageUrl(String image) { return buildImageUrl(image); }
    public static String toImageUrl(String image) { return buildImageUrl(image); }
    public static String buildUrl(String image) { return buildImageUrl(image); }
    public static String toFullUrl(String image) { return buildImageUrl(image); }
    public static String resolveUrl(String image) { return buildImageUrl(image); }
    public static String formatImagePath(String image) { return buildImageUrl(image); }

    // Each of these hands out a new unique id for a record created on this device.
    public static String generateGuid(Context context) { return generateUniqueId(context); }
    public static String getGuid(Context context) { return generateUniqueId(context); }
    public static String getUniqueId(Context context) { return generateUniqueId(context); }
    public static String getDeviceId(Context context) { return generateUniqueId(context); }
    /**
     * getUserId and getCurrentUserId return that whole composite string. The UserPrefs user id is
     * only its second field.
     */
    public static String getUserId(Context context) { return generateUniqueId(context); }
    public static String getCurrentUserId(Context context) { return generateUniqueId(context); }

    public static String getUserName(Context context) { return UserPrefs.getUserName(context); }
    public static String loadUserName(Context context) { return UserPrefs.getUserName(context); }

    public static void log(Throwable throwable, String source) { ErrorLogger.logException(throwable, source); }

    public static String getCurrencySymbol(Context context) { return context.getString(com.dalveno.seliconPlus.everest.R.string.currency_symbol); }

}
