/*
 * Maps protobuf wire numbers 0 to 14 to operation codes and back, following the protobuf lite enum
 * contract. forNumber and getNumber undo each other for every constant except UNRECOGNIZED, which
 * only getNumber sees and rejects.
 */
package lannolor.client_api;

import com.google.protobuf.Internal;

public enum OperationType implements Internal.EnumLite {
    OpUnused(0),
    OpOpenProtect(1),
    OpCloseProtect(2),
    OpOpenVulnerability(3),
    OpCloseVulnerability(4),
    OpOpenVirusScan(5),
    OpCloseVirusScan(6),
    OpPCPowerOff(7),
    OpLockScreen(8),
    OpComputerSleep(9),
    OpOpenTeenager(10),
    OpCloseTeenager(11),
    OpRestartPc(12),
    OpSyncLog(13),
    OpLogRefresh(14),
    /**
     * The value -1 marks a number with no known constant and never comes from forNumber.
     */
    UNRECOGNIZED(-1);
    
    /**
     * This field is public, so reading it on UNRECOGNIZED gives -1 without the check that
     * getNumber makes.
     */
    public final int number;

    private OperationType(int value) {
        this.number = value;
    }

    /**
     * Any number outside 0 to 14 yields null, not UNRECOGNIZED; for example, forNumber(15) is
     * null, while forNumber(14) is OpLogRefresh.
     */
    public static OperationType forNumber(int value) {
        switch (value) {
            case 0:
                return OpUnused;
            case 1:
                return OpOpenProtect;
            case 2:
                return OpCloseProtect;
            case 3:
                return OpOpenVulnerability;
            case 4:
                return OpCloseVulnerability;
            case 5:
                return OpOpenVirusScan;
            case 6:
                return OpCloseVirusScan;
            case 7:
                return OpPCPowerOff;
            case 8:
                return OpLockScreen;
            case 9:
                return OpComputerSleep;
            case 10:
                return OpOpenTeenager;
            case 11:
                return OpCloseTeenager;
            case 12:
                return OpRestartPc;
            case 13:
                return OpSyncLog;
            case 14:
                return OpLogRefresh;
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
