/*
 * Round-trips a TeenagerOpMessage through its builder, toByteArray and parseFrom.
 */
package lannolor.client_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LongLinkMessageTest {

    @Test
    public void teenagerOpMessageParsesBackFromItsBytes() throws Exception {
        byte[] bytes = TeenagerApi$TeenagerOpMessage.newBuilder()
                .setSendDeviceId("pc-1")
                .setReceiveDeviceId("phone-1")
                .setOpType(OpType.SyncRuleCard)
                .setEnable(true)
                .setGid(42)
                .build()
                .toByteArray();

        // Parsing must restore every one of the five fields set above, including the enum op type
        // and the boolean.
        TeenagerApi$TeenagerOpMessage message = TeenagerApi$TeenagerOpMessage.parseFrom(bytes);

        assertEquals("pc-1", message.getSendDeviceId());
        assertEquals("phone-1", message.getReceiveDeviceId());
        assertEquals(OpType.SyncRuleCard, message.getOpType());
        assertTrue(message.getEnable());
        assertEquals(42, message.getGid());
    }
}
