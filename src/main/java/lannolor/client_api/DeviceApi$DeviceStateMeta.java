package lannolor.client_api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceApi$DeviceStateMeta extends GeneratedMessageLite<DeviceApi$DeviceStateMeta, DeviceApi$DeviceStateMeta.Builder> implements MessageLiteOrBuilder {
   public static final int ONLINE_FIELD_NUMBER = 5;
   public static final int SAFE_FIELD_NUMBER = 2;
   public static final int TEENAGER_FIELD_NUMBER = 6;
   public static final int TYP_FIELD_NUMBER = 1;
   public static final int VIRUSSCAN_FIELD_NUMBER = 4;
   public static final int VULNERABILITY_FIELD_NUMBER = 3;
   private static final DeviceApi$DeviceStateMeta DEFAULT_INSTANCE;
   private static volatile Parser<DeviceApi$DeviceStateMeta> PARSER;
   private int stateCase_ = 0;
   private Object state_;
   private int typ_;

   static {
      DeviceApi$DeviceStateMeta defaultInstance = new DeviceApi$DeviceStateMeta();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(DeviceApi$DeviceStateMeta.class, defaultInstance);
   }

   private DeviceApi$DeviceStateMeta() {
   }

   public static void access$22800(DeviceApi$DeviceStateMeta meta) {
      meta.clearState();
   }

   public static void access$22900(DeviceApi$DeviceStateMeta meta, int value) {
      meta.setTypValue(value);
   }

   public static void access$23000(DeviceApi$DeviceStateMeta meta, DeviceType value) {
      meta.setTyp(value);
   }

   public static void access$23100(DeviceApi$DeviceStateMeta meta) {
      meta.clearTyp();
   }

   public static void access$23200(DeviceApi$DeviceStateMeta meta, DeviceApi$SafeProtectState value) {
      meta.setSafe(value);
   }

   public static void access$23300(DeviceApi$DeviceStateMeta meta, DeviceApi$SafeProtectState value) {
      meta.mergeSafe(value);
   }

   public static void access$23400(DeviceApi$DeviceStateMeta meta) {
      meta.clearSafe();
   }

   public static void access$23500(DeviceApi$DeviceStateMeta meta, DeviceApi$VulnerabilityState value) {
      meta.setVulnerability(value);
   }

   public static void access$23600(DeviceApi$DeviceStateMeta meta, DeviceApi$VulnerabilityState value) {
      meta.mergeVulnerability(value);
   }

   public static void access$23700(DeviceApi$DeviceStateMeta meta) {
      meta.clearVulnerability();
   }

   public static void access$23800(DeviceApi$DeviceStateMeta meta, DeviceApi$VirusScanState value) {
      meta.setVirusScan(value);
   }

   public static void access$23900(DeviceApi$DeviceStateMeta meta, DeviceApi$VirusScanState value) {
      meta.mergeVirusScan(value);
   }

   public static void access$24000(DeviceApi$DeviceStateMeta meta) {
      meta.clearVirusScan();
   }

   public static void access$24100(DeviceApi$DeviceStateMeta meta, DeviceApi$DeviceOnlineState value) {
      meta.setOnline(value);
   }

   public static void access$24200(DeviceApi$DeviceStateMeta meta, DeviceApi$DeviceOnlineState value) {
      meta.mergeOnline(value);
   }

   public static void access$24300(DeviceApi$DeviceStateMeta meta) {
      meta.clearOnline();
   }

   public static void access$24400(DeviceApi$DeviceStateMeta meta, DeviceApi$TeenagerState value) {
      meta.setTeenager(value);
   }

   public static void access$24500(DeviceApi$DeviceStateMeta meta, DeviceApi$TeenagerState value) {
      meta.mergeTeenager(value);
   }

   public static void access$24600(DeviceApi$DeviceStateMeta meta) {
      meta.clearTeenager();
   }

   private void clearOnline() {
      if (this.stateCase_ == 5) {
         this.stateCase_ = 0;
         this.state_ = null;
      }

   }

   private void clearSafe() {
      if (this.stateCase_ == 2) {
         this.stateCase_ = 0;
         this.state_ = null;
      }

   }

   private void clearState() {
      this.stateCase_ = 0;
      this.state_ = null;
   }

   private void clearTeenager() {
      if (this.stateCase_ == 6) {
         this.stateCase_ = 0;
         this.state_ = null;
      }

   }

   private void clearTyp() {
      this.typ_ = 0;
   }

   private void clearVirusScan() {
      if (this.stateCase_ == 4) {
         this.stateCase_ = 0;
         this.state_ = null;
      }

   }

   private void clearVulnerability() {
      if (this.stateCase_ == 3) {
         this.stateCase_ = 0;
         this.state_ = null;
      }

   }

   public static DeviceApi$DeviceStateMeta getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeOnline(DeviceApi$DeviceOnlineState value) {
      Objects.requireNonNull(value);
      if (this.stateCase_ == 5 && this.state_ != DeviceApi$DeviceOnlineState.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DeviceApi$DeviceOnlineState.newBuilder((DeviceApi$DeviceOnlineState)this.state_);
         builder.mergeFrom(value);
         this.state_ = builder.buildPartial();
      } else {
         this.state_ = value;
      }

      this.stateCase_ = 5;
   }

   private void mergeSafe(DeviceApi$SafeProtectState value) {
      Objects.requireNonNull(value);
      if (this.stateCase_ == 2 && this.state_ != DeviceApi$SafeProtectState.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DeviceApi$SafeProtectState.newBuilder((DeviceApi$SafeProtectState)this.state_);
         builder.mergeFrom(value);
         this.state_ = builder.buildPartial();
      } else {
         this.state_ = value;
      }

      this.stateCase_ = 2;
   }

   private void mergeTeenager(DeviceApi$TeenagerState value) {
      Objects.requireNonNull(value);
      if (this.stateCase_ == 6 && this.state_ != DeviceApi$TeenagerState.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DeviceApi$TeenagerState.newBuilder((DeviceApi$TeenagerState)this.state_);
         builder.mergeFrom(value);
         this.state_ = builder.buildPartial();
      } else {
         this.state_ = value;
      }

      this.stateCase_ = 6;
   }

   private void mergeVirusScan(DeviceApi$VirusScanState value) {
      Objects.requireNonNull(value);
      if (this.stateCase_ == 4 && this.state_ != DeviceApi$VirusScanState.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DeviceApi$VirusScanState.newBuilder((DeviceApi$VirusScanState)this.state_);
         builder.mergeFrom(value);
         this.state_ = builder.buildPartial();
      } else {
         this.state_ = value;
      }

      this.stateCase_ = 4;
   }

   private void mergeVulnerability(DeviceApi$VulnerabilityState value) {
      Objects.requireNonNull(value);
      if (this.stateCase_ == 3 && this.state_ != DeviceApi$VulnerabilityState.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = DeviceApi$VulnerabilityState.newBuilder((DeviceApi$VulnerabilityState)this.state_);
         builder.mergeFrom(value);
         this.state_ = builder.buildPartial();
      } else {
         this.state_ = value;
      }

      this.stateCase_ = 3;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(DeviceApi$DeviceStateMeta prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DeviceApi$DeviceStateMeta parseDelimitedFrom(InputStream input) throws IOException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$DeviceStateMeta parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(InputStream input) throws IOException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(CodedInputStream input) throws IOException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DeviceApi$DeviceStateMeta parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceApi$DeviceStateMeta)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<DeviceApi$DeviceStateMeta> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setOnline(DeviceApi$DeviceOnlineState value) {
      Objects.requireNonNull(value);
      this.state_ = value;
      this.stateCase_ = 5;
   }

   private void setSafe(DeviceApi$SafeProtectState value) {
      Objects.requireNonNull(value);
      this.state_ = value;
      this.stateCase_ = 2;
   }

   private void setTeenager(DeviceApi$TeenagerState value) {
      Objects.requireNonNull(value);
      this.state_ = value;
      this.stateCase_ = 6;
   }

   private void setTyp(DeviceType value) {
      this.typ_ = value.getNumber();
   }

   private void setTypValue(int value) {
      this.typ_ = value;
   }

   private void setVirusScan(DeviceApi$VirusScanState value) {
      Objects.requireNonNull(value);
      this.state_ = value;
      this.stateCase_ = 4;
   }

   private void setVulnerability(DeviceApi$VulnerabilityState value) {
      Objects.requireNonNull(value);
      this.state_ = value;
      this.stateCase_ = 3;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000", new Object[]{"state_", "stateCase_", "typ_", DeviceApi$SafeProtectState.class, DeviceApi$VulnerabilityState.class, DeviceApi$VirusScanState.class, DeviceApi$DeviceOnlineState.class, DeviceApi$TeenagerState.class});
      case 3:
         return new DeviceApi$DeviceStateMeta();
      case 4:
         return new Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(DeviceApi$DeviceStateMeta.class) {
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

   public DeviceApi$DeviceOnlineState getOnline() {
      return this.stateCase_ == 5 ? (DeviceApi$DeviceOnlineState)this.state_ : DeviceApi$DeviceOnlineState.getDefaultInstance();
   }

   public DeviceApi$SafeProtectState getSafe() {
      return this.stateCase_ == 2 ? (DeviceApi$SafeProtectState)this.state_ : DeviceApi$SafeProtectState.getDefaultInstance();
   }

   public StateCase getStateCase() {
      int stateCase = this.stateCase_;
      return stateCase != 0 ? (stateCase != 2 ? (stateCase != 3 ? (stateCase != 4 ? (stateCase != 5 ? (stateCase != 6 ? null : StateCase.TEENAGER) : StateCase.ONLINE) : StateCase.VIRUSSCAN) : StateCase.VULNERABILITY) : StateCase.SAFE) : StateCase.STATE_NOT_SET;
   }

   public DeviceApi$TeenagerState getTeenager() {
      return this.stateCase_ == 6 ? (DeviceApi$TeenagerState)this.state_ : DeviceApi$TeenagerState.getDefaultInstance();
   }

   public DeviceType getTyp() {
      DeviceType type = DeviceType.forNumber(this.typ_);
      if (type == null) {
         type = DeviceType.UNRECOGNIZED;
      }

      return type;
   }

   public int getTypValue() {
      return this.typ_;
   }

   public DeviceApi$VirusScanState getVirusScan() {
      return this.stateCase_ == 4 ? (DeviceApi$VirusScanState)this.state_ : DeviceApi$VirusScanState.getDefaultInstance();
   }

   public DeviceApi$VulnerabilityState getVulnerability() {
      return this.stateCase_ == 3 ? (DeviceApi$VulnerabilityState)this.state_ : DeviceApi$VulnerabilityState.getDefaultInstance();
   }

   public boolean hasOnline() {
      boolean result;
      if (this.stateCase_ == 5) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasSafe() {
      boolean result;
      if (this.stateCase_ == 2) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTeenager() {
      boolean result;
      if (this.stateCase_ == 6) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasVirusScan() {
      boolean result;
      if (this.stateCase_ == 4) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasVulnerability() {
      boolean result;
      if (this.stateCase_ == 3) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DeviceApi$DeviceStateMeta, Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(DeviceApi$DeviceStateMeta.DEFAULT_INSTANCE);
      }
   }

   public static enum StateCase {
      SAFE(2),
      VULNERABILITY(3),
      VIRUSSCAN(4),
      ONLINE(5),
      TEENAGER(6),
      STATE_NOT_SET(0);

      // the field number is not kept
      StateCase(int number) {
      }
   }
}
