/*
 * Checks two utilities: decimal-string rounding by floor, and a UDP client that exchanges GB2312
 * text with a loopback socket.
 */
package com.android.aiyicheng.wisdomcity.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class UtilTest {

    @Test
    public void floorRounding() {
        // 2.567 floors to 2.56, but -2.561 gives -2.57 because the floor goes toward negative
        // infinity. "3" at one place gains a ".0".
        assertEquals("2.56", StringUtil.NumericScaleByFloor("2.567", 2));
        assertEquals("-2.57", StringUtil.NumericScaleByFloor("-2.561", 2));
        assertEquals("3.0", StringUtil.NumericScaleByFloor("3", 1));
    }

    @Test
    public void udpOverLoopback() throws Exception {
        // Port 0 picks a free port on the loopback address. The 5-second timeout keeps receive
        // from blocking forever.
        try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            peer.setSoTimeout(5000);
            String port = String.valueOf(peer.getLocalPort());
            EchoUDPClient client = new EchoUDPClient("127.0.0.1", port);
            client.send("烟感报警 A1");
            DatagramPacket packet = new DatagramPacket(new byte[512], 512);
            peer.receive(packet);
            // The client's bytes must decode as GB2312 to the text that was sent.
            assertEquals("烟感报警 A1", new String(packet.getData(), 0, packet.getLength(), "GB2312"));
            // The packet is sent straight back to its sender's address, which is what
            // client.receive reads.
            peer.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
            assertEquals("烟感报警 A1", client.receive());
            client.close();

            // main, given host and port, sends its own datagram. Only its length and first byte
            // are checked.
            EchoUDPClient.main(new String[]{"127.0.0.1", port});
            peer.receive(packet);
            assertEquals(29, packet.getLength());
            assertEquals((byte) 0xf1, packet.getData()[0]);
        }
    }
}
