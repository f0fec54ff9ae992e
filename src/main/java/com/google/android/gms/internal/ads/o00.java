/*
 * Carries one set of ad-display options as a versioned parcelable, with the version in n. The
 * constructors fill eleven final fields. writeToParcel encodes them with SafeParcelWriter as field
 * ids 1 to 11. The static e() turns an instance into a t2.d_2 through its builder. How much of the
 * instance e() applies depends on the version.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class o00 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<o00> CREATOR = new p00();
    public final int n;
    public final boolean o;
    public final int p;
    public final boolean q;
    public final int r;
    public final k2.f4_2 s;
    public final boolean t;
    public final int u;
    public final boolean w;
    public final int v;
    public final int x;

    public o00(int parcelType,
               boolean muted,
               int aspectRatio,
               boolean startMuted,
               int adChoicesPlacement,
               k2.f4_2 videoOptions,
               boolean returnUrlsForImages,
               int requestMultipleImages,
               int imageOrientation,
               boolean customControlsRequested,
               int mediaAspectRatioValue) {
        this.n = parcelType;
        this.o = muted;
        this.p = aspectRatio;
        this.q = startMuted;
        this.r = adChoicesPlacement;
        this.s = videoOptions;
        this.t = returnUrlsForImages;
        this.u = requestMultipleImages;
        this.w = customControlsRequested;
        this.v = imageOrientation;
        this.x = mediaAspectRatioValue;
    }

    /**
     * The object built here is always version 4. The video options are wrapped only when d() is
     * non-null. The image orientation, the custom-controls flag and the media aspect-ratio value
     * are fixed at 0, false and 0.
     */
    public o00(g2.d_2 options) {
        this(4, options.f(), options.b(), options.e(), options.a(), options.d() != null ? new k2.f4_2(options.d()) : null, options.g(), options.c(), 0, false, 0);
    }

    public static t2.d_2 e(o00 parcel) {
        t2.d_2.a_2 builder = new t2.d_2.a_2();
        // A null parcel gives whatever the builder produces with no setter called.
        if (parcel == null) return builder.a();
        // Higher parcel versions also apply the settings of the lower ones
        switch (parcel.n) {
            case 4:
                builder.e(parcel.t);
                builder.d(parcel.u);
                builder.b(parcel.v, parcel.w);
                int mediaAspectRatioValue = parcel.x;
                // The stored value is mapped to the builder's constant: 0 gives 1, 1 gives 2, 2
                // gives 3, and any other value falls back to 1. For example, x = 2 leads to q(3).
                int mediaAspectRatio = 1;
                if (mediaAspectRatioValue != 0) {
                    if (mediaAspectRatioValue == 2) {
                        mediaAspectRatio = 3;
                    } else if (mediaAspectRatioValue == 1) {
                        mediaAspectRatio = 2;
                    }
                }
                builder.q(mediaAspectRatio);
                // fall through
            case 3:
                // When s is null, no video options are set, so the builder keeps its own default.
                if (parcel.s != null) {
                    builder.h(new VideoOptions(parcel.s));
                }
                // fall through
            case 2:
                builder.c(parcel.r);
                builder.g(parcel.o);
                builder.f(parcel.q);
                break;
            // Any version other than 2, 3 or 4 (for example 1 or 5) applies only the two mute
            // flags.
            default:
                builder.g(parcel.o);
                builder.f(parcel.q);
                break;
        }

        return builder.a();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int parcelType = this.n;
        // The position returned here must be passed to finishObjectHeader after the last field is written.
        int dataPosition = SafeParcelWriter.beginObjectHeader(parcel);
        // The ids 1 to 11 form the encoded layout, so renumbering a field or changing its type
        // changes what a reader of the parcel sees.
        SafeParcelWriter.writeInt(parcel, 1, parcelType);
        SafeParcelWriter.writeBoolean(parcel, 2, this.o);
        SafeParcelWriter.writeInt(parcel, 3, this.p);
        SafeParcelWriter.writeBoolean(parcel, 4, this.q);
        SafeParcelWriter.writeInt(parcel, 5, this.r);
        // With the final argument false, a null s adds nothing to the parcel rather than writing
        // an empty entry.
        SafeParcelWriter.writeParcelable(parcel, 6, this.s, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.t);
        SafeParcelWriter.writeInt(parcel, 8, this.u);
        SafeParcelWriter.writeInt(parcel, 9, this.v);
        SafeParcelWriter.writeBoolean(parcel, 10, this.w);
        SafeParcelWriter.writeInt(parcel, 11, this.x);
        SafeParcelWriter.finishObjectHeader(parcel, dataPosition);
    }
}
