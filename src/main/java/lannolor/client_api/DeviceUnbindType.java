package lannolor.client_api;

import com.google.protobuf.Internal;

/**
 * Why a PC was unbound: by a user (unBindInfo) or by the service limit (svcLimitInfo).
 */
public enum DeviceUnbindType implements Internal.EnumLite {
    UnbindUnused(0),
    UnbindByUser(1),
    UnbindByServiceLimit(2),
    UNRECOGNIZED(-1);

    public final int number;

    private DeviceUnbindType(int value) {
        this.number = value;
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static DeviceUnbindType forNumber(int value) {
        switch (value) {
            case 0:
                return UnbindUnused;
            case 1:
                return UnbindByUser;
            case 2:
                return UnbindByServiceLimit;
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
