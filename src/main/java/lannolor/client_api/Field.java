package lannolor.client_api;

import com.google.protobuf.Internal;

/**
 * The user-info field that a UserInfoChangedMessage reports as changed.
 */
public enum Field implements Internal.EnumLite {
    FieldUnknown(0),
    FieldRegion(1),
    UNRECOGNIZED(-1);

    public final int number;

    private Field(int value) {
        this.number = value;
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static Field forNumber(int value) {
        switch (value) {
            case 0:
                return FieldUnknown;
            case 1:
                return FieldRegion;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
