/*
 * Maps protobuf wire numbers 0 to 7 to kinds of live data and back, following the protobuf lite
 * enum contract.
 */
package lannolor.client_api;

import com.google.protobuf.Internal;

public enum LiveDataType implements Internal.EnumLite {
    LiveDataUnused(0),
    Machine(1),
    Net(2),
    State(3),
    LogActive(4),
    Process(5),
    NetTraffic(6),
    Config(7),
    /**
     * Holds -1, which forNumber never returns.
     */
    UNRECOGNIZED(-1);
    
    public final int number;

    private LiveDataType(int value) {
        this.number = value;
    }

    /**
     * Any number outside 0 to 7 yields null, not UNRECOGNIZED; for example, forNumber(8) is null,
     * while forNumber(7) is Config.
     */
    public static LiveDataType forNumber(int value) {
        switch (value) {
            case 0:
                return LiveDataUnused;
            case 1:
                return Machine;
            case 2:
                return Net;
            case 3:
                return State;
            case 4:
                return LogActive;
            case 5:
                return Process;
            case 6:
                return NetTraffic;
            case 7:
                return Config;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED throws IllegalArgumentException here instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
