/*
 * Parcelable holder for one downloadable media item: its URL, a thumbnail for videos, whether it
 * is a video, whether it is selected, and its MIME type. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR lets Android rebuild instances and arrays from a
 * Parcel.
 */
package com.app.instechpro.util.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class InstaContent implements Parcelable {
    public String url;
    public String videoThumbnailUrl;
    public boolean isVideo;
    /**
     * Starts as true, so items built by the public constructor begin selected; mimeType likewise
     * begins as an empty string.
     */
    public boolean isSelected = true;
    public String mimeType = "";


    /**
     * Reads the fields in exactly the order writeToParcel writes them; any change to one order
     * must be made in the other.
     */
    protected InstaContent(Parcel in) {
        url = in.readString();
        videoThumbnailUrl = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        isVideo = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        mimeType = in.readString();
    }

    public static final Creator<InstaContent> CREATOR = new Creator<InstaContent>() {
        @Override
        public InstaContent createFromParcel(Parcel in) {
            return new InstaContent(in);
        }

        @Override
        public InstaContent[] newArray(int size) {
            return new InstaContent[size];
        }
    };

    public InstaContent(String url, boolean isVideo, String thumbNailUrl) {
        this.url = url;
        this.isVideo = isVideo;
        this.videoThumbnailUrl = thumbNailUrl;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(videoThumbnailUrl);
        parcel.writeByte((byte) (isVideo ? 1 : 0));
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(mimeType);
    }

    @NonNull
    @Override
    public String toString() {
        return "InstaContent{" +
                "url='" + url + '\'' +
                ", videoThumbnailUrl='" + videoThumbnailUrl + '\'' +
                ", isVideo=" + isVideo +
                ", isSelected=" + isSelected +
                ", mimeType='" + mimeType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
