// Stand-in for the ad SDK's video options parcel (obfuscated name).
package k2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;

public class f4_2 implements Parcelable {
    public static final Creator<f4_2> CREATOR = new Creator<f4_2>() {
        @Override
        public f4_2 createFromParcel(Parcel parcel) {
            return new f4_2(parcel.readInt() != 0);
        }

        @Override
        public f4_2[] newArray(int size) {
            return new f4_2[size];
        }
    };
    public final boolean startMuted;

    private f4_2(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public f4_2(VideoOptions options) {
        this(options.startMuted);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(startMuted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
