package lannolor.client_api;

import com.google.protobuf.Internal;

/**
 * Each constant carries a fixed wire number; renumbering one changes how already encoded values decode.
 */
public enum DeviceLiveMetaType implements Internal.EnumLite {
    DeviceMetaUnused(0),
    DeviceMetaP2P(1),
    DeviceMetaBroadcast(2),
    UNRECOGNIZED(-1);

    public final int number;

    private DeviceLiveMetaType(int value) {
        this.number = value;
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static DeviceLiveMetaType forNumber(int value) {
        switch (value) {
            case 0:
                return DeviceMetaUnused;
            case 1:
                return DeviceMetaP2P;
            case 2:
                return DeviceMetaBroadcast;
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
