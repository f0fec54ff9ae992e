// Stand-in for the ad SDK's creator of o00 (obfuscated name): reads back what o00.writeToParcel
// wrote through i3.c_2, field by field, and skips ids it does not know.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class p00 implements Parcelable.Creator<o00> {
    @Override
    public o00 createFromParcel(Parcel parcel) {
        parcel.readInt();
        int objectEnd = parcel.readInt() + parcel.dataPosition();
        int[] ints = new int[12];
        k2.f4_2 videoOptions = null;
        while (parcel.dataPosition() < objectEnd) {
            int id = parcel.readInt();
            int length = parcel.readInt();
            int start = parcel.dataPosition();
            if (id == 6) {
                videoOptions = k2.f4_2.CREATOR.createFromParcel(parcel);
            } else if (id >= 1 && id <= 11) {
                ints[id] = parcel.readInt();
            }
            parcel.setDataPosition(start + length);
        }
        parcel.setDataPosition(objectEnd);
        return new o00(ints[1], ints[2] != 0, ints[3], ints[4] != 0, ints[5], videoOptions,
                ints[7] != 0, ints[8], ints[9], ints[10] != 0, ints[11]);
    }

    @Override
    public o00[] newArray(int size) {
        return new o00[size];
    }
}
