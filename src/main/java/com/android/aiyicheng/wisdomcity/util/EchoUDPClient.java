/*
 * Sends UDP datagrams to one host and port fixed at construction and reads replies on the same
 * socket. The socket is unconnected and bound to a free local port, so replies arrive at the port
 * the sends went out from. Strings are encoded and decoded as GB2312, and a receive reads at most
 * 512 bytes. Call close when finished.
 */
package com.android.aiyicheng.wisdomcity.util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class EchoUDPClient {

    private DatagramSocket socket;

    private InetAddress remoteIP;

    private int remotePort;

    /**
     * A non-numeric port throws NumberFormatException, and an unresolvable host throws
     * UnknownHostException, before any socket is opened.
     */
    public EchoUDPClient(String hostname, String port) throws IOException {
        remotePort = Integer.parseInt(port);
        remoteIP = InetAddress.getByName(hostname);
        socket = new DatagramSocket();
    }

    /** A failed send throws, so the caller learns that the message did not go out. */
    public void send(String str) throws IOException {
        byte[] data = str.getBytes("GB2312");
        DatagramPacket datagramPacket=new DatagramPacket(data, data.length, remoteIP, remotePort);
        socket.send(datagramPacket);
    }

    public void send(byte[] data) throws IOException {
        DatagramPacket datagramPacket=new DatagramPacket(data, data.length, remoteIP, remotePort);
        socket.send(datagramPacket);
    }

    /**
     * Blocks until a datagram arrives. Bytes past 512 are dropped, and the text covers only the
     * received length. Any IOException yields null instead of an exception.
     */
    public String receive() {
        byte[] buffer=new byte[512];
        DatagramPacket datagramPacket=new DatagramPacket(buffer, buffer.length);
        String s = null;
        try {
            socket.receive(datagramPacket);
            s = new String(datagramPacket.getData(), 0,datagramPacket.getLength(), "GB2312");
        } catch (IOException e) {

            return null;
        }
        return s;
    }
    public byte[] receiveBytes(){
        byte[] buffer=new byte[512];
        DatagramPacket datagramPacket=new DatagramPacket(buffer, buffer.length);
        try {
            socket.receive(datagramPacket);
            // Returns the whole 512-byte buffer, not a copy trimmed to the received length, so
            // bytes after the datagram stay zero.
            return datagramPacket.getData();
        } catch (IOException e) {
            return null;
        }
    }

    public void close() {
        // Guards against a socket that was never created.
        if (socket!=null) {
            socket.close();
        }
    }

    public static void main(String args[]){
        try {
            // Both arguments are used only when at least two are given; otherwise the default host
            // and port are used.
            EchoUDPClient echoUDPClient = new EchoUDPClient(args.length > 1 ? args[0] : "192.168.1.255", args.length > 1 ? args[1] : "5918");
            byte[] b = new byte[29];
            String msg = "f1d3a2000009024d5d44e45300000e5c00000000000000000126b39be1";
            // 十六进制字符串转字节数组
            for (int n=0, m=0;n<msg.length();n+=2,m++){
                // Each pair of hex digits becomes one byte, so the 58-character string fills
                // exactly the 29-byte array.
                b[m]= (byte) Integer.parseInt(msg.substring(n,n+2),16);
            }
            // Sends the same packet ten times in a row.
            for (int i =0;i<10;i++) {
                echoUDPClient.send(b);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
