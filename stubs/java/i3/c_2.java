// Stand-in for the ad SDK's safe-parcel writer (obfuscated name). An object is a header (id 20293,
// length) and its fields; a field is its id, the length of its value, and the value, so that a
// reader can skip ids it does not know. p00 reads it back.
package i3;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 {
    public static final int OBJECT_HEADER = 20293;

    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int a(Parcel parcel) {
        return begin(parcel, OBJECT_HEADER);
    }

    public static void b(Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void c(Parcel parcel, int id, boolean value) {
        k(parcel, id, value ? 1 : 0);
    }

    public static void k(Parcel parcel, int id, int value) {
        int start = begin(parcel, id);
        parcel.writeInt(value);
        end(parcel, start);
    }

    public static void p(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) end(parcel, begin(parcel, id));
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        end(parcel, start);
    }
}
