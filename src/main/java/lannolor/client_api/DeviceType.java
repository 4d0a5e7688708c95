package lannolor.client_api;

import com.google.protobuf.Internal;

/**
 * The kind of state a DeviceStateMeta carries, one per member of its state oneof.
 */
public enum DeviceType implements Internal.EnumLite {
    DeviceTypeUnused(0),
    SafeProtect(1),
    Vulnerability(2),
    VirusScan(3),
    Online(4),
    Teenager(5),
    UNRECOGNIZED(-1);

    public final int number;

    private DeviceType(int value) {
        this.number = value;
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static DeviceType forNumber(int value) {
        switch (value) {
            case 0:
                return DeviceTypeUnused;
            case 1:
                return SafeProtect;
            case 2:
                return Vulnerability;
            case 3:
                return VirusScan;
            case 4:
                return Online;
            case 5:
                return Teenager;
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
