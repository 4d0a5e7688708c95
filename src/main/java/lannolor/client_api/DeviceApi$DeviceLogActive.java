package lannolor.client_api;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Live data: the PC's activity-log counts by level.
 */
public final class DeviceApi$DeviceLogActive extends GeneratedMessageLite<DeviceApi$DeviceLogActive, DeviceApi$DeviceLogActive.Builder> implements MessageLiteOrBuilder {
    private static final DeviceApi$DeviceLogActive DEFAULT_INSTANCE;
    private static volatile Parser<DeviceApi$DeviceLogActive> PARSER;
    public static final int COUNT_FIELD_NUMBER = 1;
    private Count count_;

    private DeviceApi$DeviceLogActive() {
    }

    public Count getCount() {
        return this.count_ == null ? Count.getDefaultInstance() : this.count_;
    }

    public static DeviceApi$DeviceLogActive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(DeviceApi$DeviceLogActive prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeviceApi$DeviceLogActive parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"count_"});
            case 3:
                return new DeviceApi$DeviceLogActive();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceApi$DeviceLogActive> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceApi$DeviceLogActive.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceLogActive, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new DeviceApi$DeviceLogActive();
        GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceLogActive.class, DEFAULT_INSTANCE);
    }

    /**
     * The log entries counted by level.
     */
    public static final class Count extends GeneratedMessageLite<Count, Count.Builder> implements MessageLiteOrBuilder {
        private static final Count DEFAULT_INSTANCE;
        private static volatile Parser<Count> PARSER;
        public static final int COMMON_FIELD_NUMBER = 1;
        private int common_;
        public static final int WARING_FIELD_NUMBER = 2;
        private int waring_;
        public static final int DANGER_FIELD_NUMBER = 3;
        private int danger_;

        private Count() {
        }

        public int getCommon() {
            return this.common_;
        }

        public int getWaring() {
            return this.waring_;
        }

        public int getDanger() {
            return this.danger_;
        }

        public static Count getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder(Count prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Count parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"common_", "waring_", "danger_"});
                case 3:
                    return new Count();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Count> parser = PARSER;
                    if (parser == null) {
                        synchronized (Count.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Count, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE = new Count();
            GeneratedMessageLite.registerDefaultInstance(Count.class, DEFAULT_INSTANCE);
        }
    }
}
