package lannolor.client_api;

import com.google.protobuf.Internal;

/**
 * Teenager-mode operations pushed to the phone in a TeenagerOpMessage.
 */
public enum OpType implements Internal.EnumLite {
    OpTypeUnused(0),
    SyncTeenagerEnable(1),
    SyncRuleCardEnable(2),
    SyncRuleCard(3),
    UNRECOGNIZED(-1);

    public final int number;

    private OpType(int value) {
        this.number = value;
    }

    /**
     * Unknown numbers give null rather than UNRECOGNIZED, so callers must check for null.
     */
    public static OpType forNumber(int value) {
        switch (value) {
            case 0:
                return OpTypeUnused;
            case 1:
                return SyncTeenagerEnable;
            case 2:
                return SyncRuleCardEnable;
            case 3:
                return SyncRuleCard;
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
