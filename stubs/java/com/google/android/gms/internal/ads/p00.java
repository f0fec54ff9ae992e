// Stand-in for the ad SDK's creator of o00 (obfuscated name): reads back, with the safe-parcel
// reader, what o00.writeToParcel wrote, field by field, and skips ids it does not know.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class p00 implements Parcelable.Creator<o00> {
    @Override
    public o00 createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        int[] ints = new int[12];
        k2.f4_2 videoOptions = null;
        while (parcel.dataPosition() < objectEnd) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 6) {
                videoOptions = SafeParcelReader.createParcelable(parcel, header, k2.f4_2.CREATOR);
            } else if (id >= 1 && id <= 11) {
                ints[id] = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);
        return new o00(ints[1], ints[2] != 0, ints[3], ints[4] != 0, ints[5], videoOptions,
                ints[7] != 0, ints[8], ints[9], ints[10] != 0, ints[11]);
    }

    @Override
    public o00[] newArray(int size) {
        return new o00[size];
    }
}
