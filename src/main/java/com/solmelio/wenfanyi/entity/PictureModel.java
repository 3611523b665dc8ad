/*
 * A LitePal-persisted pair of path and date strings that can be sent in a Parcel. writeToParcel
 * and the Parcel constructor must keep the same field order, path then date.
 */
package com.solmelio.wenfanyi.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.litepal.crud.LitePalSupport;

public class PictureModel extends LitePalSupport implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of a given
     * size.
     */
    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };
    private String path;
    private String date;

    public PictureModel() {
    }

    protected PictureModel(Parcel in) {
        // Reads must follow the write order in writeToParcel; otherwise path and date come back
        // swapped.
        path = in.readString();
        date = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public void printModel() {
        // Writes both fields to the debug log under the Q_TAG tag.
        Log.d("Q_TAG", "PictureModel{" +
                "path='" + path + '\'' +
                "date='" + date + '\'' +
                '}');
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(date);
    }
}
