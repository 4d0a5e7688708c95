package lannolor.client_api;

public final class DeviceApi$DeviceLiveMetaData extends com.google.protobuf.GeneratedMessageLite<
    DeviceApi$DeviceLiveMetaData, DeviceApi$DeviceLiveMetaData.Builder> implements
    UcApiOrBuilder {
  private DeviceApi$DeviceLiveMetaData() {
  }
  public final static int DATATYPE_FIELD_NUMBER = 1;
  private int dataType_;

  public int getDataTypeValue() {
    return dataType_;
  }

  public LiveDataType getDataType() {
    LiveDataType result = LiveDataType.forNumber(dataType_);
    return result == null ? LiveDataType.UNRECOGNIZED : result;
  }

  private void setDataTypeValue(int value) {
    dataType_ = value;
  }

  private void setDataType(LiveDataType value) {
    dataType_ = value.getNumber();

  }

  private void clearDataType() {

    dataType_ = 0;
  }

  // Holds the message of whichever oneof field is set; liveDataCase_ tells which one.
  private java.lang.Object liveData_;
  public enum LiveDataCase {
    MACHINE(2),
    NET(3),
    STATE(4),
    LOG(5),
    PROCESS(6),
    TRAFFIC(7),
    CONFIG(8),
    LIVEDATA_NOT_SET(0);
    private LiveDataCase(int value) {
    }
  };

  public LiveDataCase
  getLiveDataCase() {
    switch (liveDataCase_) {
      case 0: return LiveDataCase.LIVEDATA_NOT_SET;
      case 2: return LiveDataCase.MACHINE;
      case 3: return LiveDataCase.NET;
      case 4: return LiveDataCase.STATE;
      case 5: return LiveDataCase.LOG;
      case 6: return LiveDataCase.PROCESS;
      case 7: return LiveDataCase.TRAFFIC;
      case 8: return LiveDataCase.CONFIG;
      default: return null;
    }
  }

  private void clearLiveData() {
    liveDataCase_ = 0;
    liveData_ = null;
  }

  public final static int MACHINE_FIELD_NUMBER = 2;

  public boolean hasMachine() {
    return liveDataCase_ == 2;
  }

  public DeviceApi$DeviceMachineMeta getMachine() {
    if (liveDataCase_ == 2) {
       return (DeviceApi$DeviceMachineMeta) liveData_;
    }
    return DeviceApi$DeviceMachineMeta.getDefaultInstance();
  }

  private void setMachine(DeviceApi$DeviceMachineMeta value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 2;
  }

  private void clearMachine() {
    if (liveDataCase_ == 2) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeMachine(DeviceApi$DeviceMachineMeta value) {
    value.getClass();
  if (liveDataCase_ == 2 &&
        liveData_ != DeviceApi$DeviceMachineMeta.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceMachineMeta.newBuilder((DeviceApi$DeviceMachineMeta) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 2;
  }

  public final static int NET_FIELD_NUMBER = 3;

  public boolean hasNet() {
    return liveDataCase_ == 3;
  }

  public DeviceApi$DeviceNetMeta getNet() {
    if (liveDataCase_ == 3) {
       return (DeviceApi$DeviceNetMeta) liveData_;
    }
    return DeviceApi$DeviceNetMeta.getDefaultInstance();
  }

  private void setNet(DeviceApi$DeviceNetMeta value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 3;
  }

  private void clearNet() {
    if (liveDataCase_ == 3) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeNet(DeviceApi$DeviceNetMeta value) {
    value.getClass();
  if (liveDataCase_ == 3 &&
        liveData_ != DeviceApi$DeviceNetMeta.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceNetMeta.newBuilder((DeviceApi$DeviceNetMeta) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 3;
  }

  public final static int STATE_FIELD_NUMBER = 4;

  public boolean hasState() {
    return liveDataCase_ == 4;
  }

  public DeviceApi$DeviceStateMeta getState() {
    if (liveDataCase_ == 4) {
       return (DeviceApi$DeviceStateMeta) liveData_;
    }
    return DeviceApi$DeviceStateMeta.getDefaultInstance();
  }

  private void setState(DeviceApi$DeviceStateMeta value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 4;
  }

  private void clearState() {
    if (liveDataCase_ == 4) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeState(DeviceApi$DeviceStateMeta value) {
    value.getClass();
  if (liveDataCase_ == 4 &&
        liveData_ != DeviceApi$DeviceStateMeta.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceStateMeta.newBuilder((DeviceApi$DeviceStateMeta) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 4;
  }

  public final static int LOG_FIELD_NUMBER = 5;

  public boolean hasLog() {
    return liveDataCase_ == 5;
  }

  public DeviceApi$DeviceLogActive getLog() {
    if (liveDataCase_ == 5) {
       return (DeviceApi$DeviceLogActive) liveData_;
    }
    return DeviceApi$DeviceLogActive.getDefaultInstance();
  }

  private void setLog(DeviceApi$DeviceLogActive value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 5;
  }

  private void clearLog() {
    if (liveDataCase_ == 5) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeLog(DeviceApi$DeviceLogActive value) {
    value.getClass();
  if (liveDataCase_ == 5 &&
        liveData_ != DeviceApi$DeviceLogActive.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceLogActive.newBuilder((DeviceApi$DeviceLogActive) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 5;
  }

  public final static int PROCESS_FIELD_NUMBER = 6;

  public boolean hasProcess() {
    return liveDataCase_ == 6;
  }

  public DeviceApi$DeviceProcess getProcess() {
    if (liveDataCase_ == 6) {
       return (DeviceApi$DeviceProcess) liveData_;
    }
    return DeviceApi$DeviceProcess.getDefaultInstance();
  }

  private void setProcess(DeviceApi$DeviceProcess value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 6;
  }

  private void clearProcess() {
    if (liveDataCase_ == 6) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeProcess(DeviceApi$DeviceProcess value) {
    value.getClass();
  if (liveDataCase_ == 6 &&
        liveData_ != DeviceApi$DeviceProcess.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceProcess.newBuilder((DeviceApi$DeviceProcess) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 6;
  }

  public final static int TRAFFIC_FIELD_NUMBER = 7;

  public boolean hasTraffic() {
    return liveDataCase_ == 7;
  }

  public DeviceApi$DeviceNetTraffic getTraffic() {
    if (liveDataCase_ == 7) {
       return (DeviceApi$DeviceNetTraffic) liveData_;
    }
    return DeviceApi$DeviceNetTraffic.getDefaultInstance();
  }

  private void setTraffic(DeviceApi$DeviceNetTraffic value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 7;
  }

  private void clearTraffic() {
    if (liveDataCase_ == 7) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeTraffic(DeviceApi$DeviceNetTraffic value) {
    value.getClass();
  if (liveDataCase_ == 7 &&
        liveData_ != DeviceApi$DeviceNetTraffic.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceNetTraffic.newBuilder((DeviceApi$DeviceNetTraffic) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 7;
  }

  public final static int CONFIG_FIELD_NUMBER = 8;

  public boolean hasConfig() {
    return liveDataCase_ == 8;
  }

  public DeviceApi$DeviceConfig getConfig() {
    if (liveDataCase_ == 8) {
       return (DeviceApi$DeviceConfig) liveData_;
    }
    return DeviceApi$DeviceConfig.getDefaultInstance();
  }

  private void setConfig(DeviceApi$DeviceConfig value) {
    value.getClass();
  liveData_ = value;
    liveDataCase_ = 8;
  }

  private void clearConfig() {
    if (liveDataCase_ == 8) {
      liveDataCase_ = 0;
      liveData_ = null;
    }
  }

  private void mergeConfig(DeviceApi$DeviceConfig value) {
    value.getClass();
  if (liveDataCase_ == 8 &&
        liveData_ != DeviceApi$DeviceConfig.getDefaultInstance()) {
      liveData_ = DeviceApi$DeviceConfig.newBuilder((DeviceApi$DeviceConfig) liveData_)
          .mergeFrom(value).buildPartial();
    } else {
      liveData_ = value;
    }
    liveDataCase_ = 8;
  }

  private int liveDataCase_ = 0;

  public static DeviceApi$DeviceLiveMetaData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceApi$DeviceLiveMetaData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceApi$DeviceLiveMetaData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeviceApi$DeviceLiveMetaData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DeviceApi$DeviceLiveMetaData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DeviceApi$DeviceLiveMetaData, Builder> implements
      UcApiOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceApi$DeviceLiveMetaData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "liveData_",
            "liveDataCase_",
            "dataType_",
            DeviceApi$DeviceMachineMeta.class,
            DeviceApi$DeviceNetMeta.class,
            DeviceApi$DeviceStateMeta.class,
            DeviceApi$DeviceLogActive.class,
            DeviceApi$DeviceProcess.class,
            DeviceApi$DeviceNetTraffic.class,
            DeviceApi$DeviceConfig.class,
          };
          java.lang.String info =
              "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000" +
              "\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DeviceApi$DeviceLiveMetaData> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceApi$DeviceLiveMetaData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeviceApi$DeviceLiveMetaData>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeviceApi$DeviceLiveMetaData DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceApi$DeviceLiveMetaData();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceApi$DeviceLiveMetaData.class, DEFAULT_INSTANCE);
  }

  public static DeviceApi$DeviceLiveMetaData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DeviceApi$DeviceLiveMetaData> PARSER;

  public static com.google.protobuf.Parser<DeviceApi$DeviceLiveMetaData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
