/*
 * Models a user profile as a tree of Parcelable objects so it can travel in an Android Parcel.
 * UserProfile wraps a UserInfo, which holds an Info and a Meta, and Meta in turn holds a
 * MobilePhone. Each class writes its fields in writeToParcel and reads them back in a Parcel
 * constructor reached through its static CREATOR, so each constructor must read in the same order
 * the fields were written. Nested objects go through writeParcelable and readParcelable, which
 * record the class and call the nested CREATOR.
 */
package com.talmeto.securityapp.rustwrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserProfile implements Parcelable {

    public UserInfo userInfo;

    public UserProfile() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors; each nested class returns
        // the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nested UserInfo is written here, and it serialises its own children.
        dest.writeParcelable(this.userInfo, flags);
    }

    public static class UserInfo implements Parcelable {

        public Info info;
        public Meta meta;

        public UserInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Meta is written before Info, and the Parcel constructor below reads them in that
            // same order. Swapping only one side would make Meta's bytes be read as an Info.
            dest.writeParcelable(this.meta, flags);
            dest.writeParcelable(this.info, flags);
        }

        public UserInfo(Parcel in) {
            // Passing the nested class's loader lets readParcelable find that class's CREATOR.
            this.meta = in.readParcelable(Meta.class.getClassLoader());
            this.info = in.readParcelable(Info.class.getClassLoader());
        }

        /**
         * Android finds this static CREATOR field by name when unparcelling, so it must keep this
         * name and type.
         */
        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public static class MobilePhone implements Parcelable {
        public String phoneNumber;
        public int countryCode;

        public MobilePhone() {
        }

        public MobilePhone(Parcel in) {
            // Reads the int before the string to mirror writeToParcel below.
            this.countryCode = in.readInt();
            this.phoneNumber = in.readString();
        }

        public static final Creator<MobilePhone> CREATOR = new Creator<MobilePhone>() {
            @Override
            public MobilePhone createFromParcel(Parcel source) {
                return new MobilePhone(source);
            }

            @Override
            public MobilePhone[] newArray(int size) {
                return new MobilePhone[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.countryCode);
            dest.writeString(this.phoneNumber);
        }
    }

    public static class Info implements Parcelable {
        public int gender;
        public String birthdayTime;
        public String registerRegion;
        public String region;

        public Info() {
        }

        /**
         * Reads four fields in the order writeToParcel writes them: gender as an int, then the
         * birthdayTime, registerRegion and region strings.
         */
        public Info(Parcel in) {
            this.gender = in.readInt();
            this.birthdayTime = in.readString();
            this.registerRegion = in.readString();
            this.region = in.readString();
        }

        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel source) {
                return new Info(source);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.gender);
            dest.writeString(this.birthdayTime);
            dest.writeString(this.registerRegion);
            dest.writeString(this.region);
        }
    }

    public static class Meta implements Parcelable {
        public int creatTime;
        public int state;
        public String email;
        public String userName;
        public String realName;
        public String userId;
        public int qCreateTime;
        public MobilePhone mobilePhone;

        public Meta() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes seven int and string fields, then the nested phone last. Meta(Parcel) reads
            // the same sequence, so a new field must go in the same position in both.
            dest.writeInt(this.creatTime);
            dest.writeInt(this.state);
            dest.writeString(this.email);
            dest.writeString(this.userName);
            dest.writeString(this.realName);
            dest.writeString(this.userId);
            dest.writeInt(this.qCreateTime);
            dest.writeParcelable(this.mobilePhone, flags);
        }

        public Meta(Parcel in) {
            this.creatTime = in.readInt();
            this.state = in.readInt();
            this.email = in.readString();
            this.userName = in.readString();
            this.realName = in.readString();
            this.userId = in.readString();
            this.qCreateTime = in.readInt();
            // A null mobilePhone written by writeParcelable reads back as null here.
            this.mobilePhone = in.readParcelable(MobilePhone.class.getClassLoader());
        }

        public static final Creator<Meta> CREATOR = new Creator<Meta>() {
            @Override
            public Meta createFromParcel(Parcel source) {
                return new Meta(source);
            }

            @Override
            public Meta[] newArray(int size) {
                return new Meta[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

    public UserProfile(Parcel in) {
        // Reads back the single UserInfo that writeToParcel wrote.
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
