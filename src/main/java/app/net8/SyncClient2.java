package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.rms.RecordStore;

public final class SyncClient2 {

    public static boolean running;
    public static boolean authenticated;
    public static ServerLink6 pending;
    public static boolean greetingSent;
    private static int[] constants;

    static {
        Static.regClass(59);
        cinitclone();
    }

    public static void saveRecord(final String str, final byte[] buffer) {
        try {
            RecordStore store;
            if (isPositive((store = lib.RecordStore.ipenRecordStore(Decoder.decrypt(
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + str, constants[2] != 0)).getNumRecords())) {
                store.setRecord(constants[2], buffer, constants[1], buffer.length);
            } else {
                store.addRecord(buffer, constants[1], buffer.length);
            }
            store.closeRecordStore();
        } catch (Exception ex) {
        }
    }

    public static byte[] loadRecord(final String str) {
        byte[] record = null;
        try {
            final RecordStore store = lib.RecordStore.ipenRecordStore(Decoder.decrypt(
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + str, constants[1] != 0);
            record = store.getRecord(constants[2]);
            store.closeRecordStore();
        } catch (Exception ex) {
        }
        return record;
    }

    public static void saveByte(final String saveRecord, final int n) {
        try {
            final byte[] buffer = new byte[constants[2]];
            buffer[constants[1]] = (byte)n;
            saveRecord(saveRecord, buffer);
        } catch (Exception ex) {
        }
    }

    public static void saveString(final String str, final String str2) {
        try {
            saveRecord(str, str2.getBytes(Decoder.decrypt(
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]}))));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String loadString(final String str) {
        final byte[] record = loadRecord(str);
        if (isNull(record)) {
            return null;
        }
        try {
            return new String(record, Decoder.decrypt(
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]})));
        }
        catch (Exception ex) {
            return new String(record);
        }
    }

    public static int loadByte(final String s) {
        final byte[] record = loadRecord(s);
        int n;
        if (isNull(record)) {
            n = constants[55];
        } else {
            n = record[constants[1]];
        }
        return n;
    }

    private static void deleteRecord(final String s) {
        try {
            lib.RecordStore.ieleteRecordStore(Decoder.decrypt(
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + s);
        }
        catch (Exception ex) {
        }
    }

    public static void replaceRecord(final String str, final byte[] buffer) {
        try {
            RecordStore store;
            if (isPositive((store = lib.RecordStore.ipenRecordStore(Decoder.decrypt(
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                    Decoder.decodeBlowfishKey(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[33],
                            (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[37],
                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[42]}))
                    + str, constants[2] != 0)).getNumRecords())) {
                store.setRecord(constants[2], buffer, constants[1], buffer.length);
            } else {
                store.addRecord(buffer, constants[1], buffer.length);
            }
            store.closeRecordStore();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void clearStores() {
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[46]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[57],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[49],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[68],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[77],
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[58],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[90],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[3]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[68],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[89],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[98],
                        (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[60],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[97],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[3]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[98],
                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[59],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[56],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[9]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[90],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[33],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[99],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[49],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[21]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[106],
                        (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[60],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[46]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[33],
                        (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[59],
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[9]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[109],
                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[46],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[108],
                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[100],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[60],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[56]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[109],
                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[53]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[104],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[110],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[95],
                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[43],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[44]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[42]})));
        deleteRecord(Decoder.decrypt(
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[45],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[21],
                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[18]}),
                Decoder.decodeBlowfishKey(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[96],
                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[99],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[62],
                        (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[51],
                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
    }

    public static void runSyncLoop() {
        while (isNonZero(SyncClient2.running ? 1 : 0)) {
            try {
                if (isZero(SyncClient2.greetingSent ? 1 : 0)) {
                    Session.update();
                }
                Thread.sleep(3120L);
                final String host = Decoder.decrypt(
                        Decoder.decodeBlowfishKey(new byte[]{
                                (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[46],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[45],
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[21],
                                (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[24]}),
                        Decoder.decodeBlowfishKey(new byte[]{
                                (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[108],
                                (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[60],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[58],
                                (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[100],
                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[68],
                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[89],
                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[46],
                                (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[60],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]}));
                final int port = constants[112];
                try (Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decrypt(
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]}))),
                            constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decrypt(
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[15]}),
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[44],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[42]}))));
                    if (isZero(SyncClient2.authenticated ? 1 : 0)) {
                        printWriter.println(MenuScreen.handshakeMsg);
                        SyncClient2.greetingSent = (constants[2] != 0);
                    }
                    final String trim = bufferedReader.readLine().trim();
                    SyncClient2.authenticated = trim.equals(Decoder.decrypt(
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[21]}),
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[106],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[58],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
                    if (isNonZero(SyncClient2.authenticated ? 1 : 0)) {
                        final String title = bufferedReader.readLine();
                        final String countLine = bufferedReader.readLine();
                        final int count = Integer.parseInt(countLine);
                        final StringBuffer sb = new StringBuffer();
                        int i = constants[1];
                        while (isLess(i, count)) {
                            sb.append(bufferedReader.readLine()).append(Decoder.decrypt(
                                    Decoder.decodeBlowfishKey(new byte[]{
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[43],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[12],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[9]}),
                                    Decoder.decodeBlowfishKey(new byte[]{
                                            (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[107],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
                            ++i;
                        }
                        final String footer = bufferedReader.readLine();
                        Results.entries.addElement(title);
                        Results.entries.addElement(sb.toString());
                        Results.entries.addElement(footer);
                        final String itemsLine = bufferedReader.readLine();
                        final String pendingLine = bufferedReader.readLine();
                        final String[] pendingParts = Splitter.split(pendingLine, Decoder.decrypt(
                                Decoder.decodeBlowfishKey(new byte[]{
                                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[45],
                                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[53],
                                        (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97],
                                        (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[56]}),
                                Decoder.decodeBlowfishKey(new byte[]{
                                        (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[21],
                                        (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[108],
                                        (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
                        int j = constants[1];
                        while (isLess(j, pendingParts.length)) {
                            SyncClient2.pending.addElement(pendingParts[j].trim());
                            ++j;
                        }
                        Session.pendingSyncRequest = null;
                        try {
                            final String[] items = Splitter.split(itemsLine, Decoder.decrypt(
                                    Decoder.decodeBlowfishKey(new byte[]{
                                            (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[45],
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[53],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[56]}),
                                    Decoder.decodeBlowfishKey(new byte[]{
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[21],
                                            (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[108],
                                            (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[42]})));
                            GameMidlet.itemNames = new String[items.length];
                            GameMidlet.itemValues = new String[items.length];
                            GameMidlet.itemIds = new short[items.length];
                            GameMidlet.itemTypes = new byte[items.length];
                            GameMidlet.itemIndexes = new int[items.length];
                            int k = constants[1];
                            while (isLess(k, items.length)) {
                                final String[] fields = Splitter.split(items[k].trim(), Decoder.decrypt(
                                        Decoder.decodeBlowfishKey(new byte[]{
                                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[6],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[12],
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[24]}),
                                        Decoder.decodeBlowfishKey(new byte[]{
                                                (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[104],
                                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[24],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[21],
                                                (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[62],
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[27],
                                                (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[42]})));
                                GameMidlet.itemNames[k] = fields[constants[1]];
                                GameMidlet.itemValues[k] = fields[constants[2]];
                                GameMidlet.itemIds[k] = Short.parseShort(fields[constants[4]]);
                                GameMidlet.itemTypes[k] = Byte.parseByte(fields[constants[5]]);
                                GameMidlet.itemIndexes[k] = k;
                                ++k;
                            }
                            GameMidlet.saveItems();
                            clearStores();
                            Session.reload();
                            Session.screen.refresh();
                            SyncClient2.running = (constants[1] != 0);
                        } catch (Exception ex) {
                            Session.showMessage(Decoder.decrypt(
                                    Decoder.decodeBlowfishKey(new byte[]{
                                            (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[97],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[24],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[21]}),
                                    Decoder.decodeBlowfishKey(new byte[]{
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[59],
                                            (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[110],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[33],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[46],
                                            (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[61],
                                            (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[68],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[54],
                                            (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[107],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[29],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[68],
                                            (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[105],
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[92],
                                            (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[33],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[42]})));
                        }
                    } else {
                        Session.showMessage(bufferedReader.readLine());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Session.showMessage(Decoder.decrypt(
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[43],
                                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9]}),
                            Decoder.decodeBlowfishKey(new byte[]{
                                    (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[59],
                                    (byte) constants[1], (byte) constants[61], (byte) constants[1], (byte) constants[111],
                                    (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[57],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[105],
                                    (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[109],
                                    (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[37],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[61],
                                    (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42]})));
                }
            }
            catch (Exception ex) {
                // retried on the next pass of the loop
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        SyncClient2.pending = new ServerLink6();
    }

    public static Socket connect(final String host, final int port) {
        Socket socket;
        try {
            socket = new Socket(host, port);
        }
        catch (Exception ex) {
            socket = null;
        }
        return socket;
    }

    private static void initConstants() {
        constants = new int[125];
        SyncClient2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[1] = ((0x76 ^ 0x6f) << (" ".length() << " ".length()) ^ (0x19 ^ 0x76)) << "   ".length()
                & ((0x14 ^ 0x4d ^ (0x18 ^ 0x31) << " ".length()) << "   ".length() ^ -" ".length());
        SyncClient2.constants[2] = " ".length();
        SyncClient2.constants[3] = (0x8b ^ 0xba) << " ".length();
        SyncClient2.constants[4] = " ".length() << " ".length();
        SyncClient2.constants[5] = "   ".length();
        SyncClient2.constants[6] = "   ".length() ^ "   ".length() << (0xa8 ^ 0xad);
        SyncClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        SyncClient2.constants[8] = 0x2c ^ 0x3d ^ (0x6d ^ 0x68) << (" ".length() << " ".length());
        SyncClient2.constants[9] = 0x67 ^ 0x5e;
        SyncClient2.constants[10] = "   ".length() << " ".length();
        SyncClient2.constants[11] = 0x74 ^ 0x73;
        SyncClient2.constants[12] = 139 + 110 - 232 + 148 ^ (0x7a ^ 0x33) << " ".length();
        SyncClient2.constants[13] = " ".length() << "   ".length();
        SyncClient2.constants[14] = 0x96 ^ 0x9f;
        SyncClient2.constants[15] = (0xbd ^ 0x8e) << " ".length();
        SyncClient2.constants[16] = (0xc2 ^ 0xc7) << " ".length();
        SyncClient2.constants[17] = 75 + 98 - 140 + 94 ^ (0x48 ^ 0x55) << (" ".length() << " ".length());
        SyncClient2.constants[18] = 0x29 ^ 0x4c;
        SyncClient2.constants[19] = "   ".length() << (" ".length() << " ".length());
        SyncClient2.constants[20] = 0x5e ^ 0x13 ^ " ".length() << ("   ".length() << " ".length());
        SyncClient2.constants[21] = 0xaa ^ 0xb9 ^ " ".length() << (0x74 ^ 0x71);
        SyncClient2.constants[22] = (0xc4 ^ 0xc3) << " ".length();
        SyncClient2.constants[23] = 0x74 ^ 0x7b;
        SyncClient2.constants[24] = (0x46 ^ 0x5d) << " ".length();
        SyncClient2.constants[25] = "   ".length() << "   ".length();
        SyncClient2.constants[26] = (0x11 ^ 0x76) << " ".length() ^ 27 + 76 - 37 + 93;
        SyncClient2.constants[27] = 3 ^ 0x4c;
        SyncClient2.constants[28] = (0x2f ^ 0x1e ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        SyncClient2.constants[29] = 0xca ^ 0x8d;
        SyncClient2.constants[30] = ((0x27 ^ 0x62) << " ".length() ^ 163 + 49 - 198 + 169) << " ".length();
        SyncClient2.constants[31] = 0x5f ^ 0x2c;
        SyncClient2.constants[32] = 0xd6 ^ 0xa1;
        SyncClient2.constants[33] = 0x5f ^ 0x16;
        SyncClient2.constants[34] = 0x2c ^ 0x3d;
        SyncClient2.constants[35] = (30 + 32 - 55 + 148 ^ (0x39 ^ 0x70) << " ".length()) << " ".length();
        SyncClient2.constants[36] = 0xac ^ 0xbf;
        SyncClient2.constants[37] = 0x28 ^ 0x7f;
        SyncClient2.constants[38] = (0x83 ^ 0x86) << (" ".length() << " ".length());
        SyncClient2.constants[39] = 0x60 ^ 0x75;
        SyncClient2.constants[40] = (0x50 ^ 0x4d ^ (0xcf ^ 0xc4) << " ".length()) << " ".length();
        SyncClient2.constants[41] = 0xd6 ^ 0xc1;
        SyncClient2.constants[42] = (0x3c ^ 0x35) << "   ".length() ^ (0x2c ^ 0x59);
        SyncClient2.constants[43] = 0xfd ^ 0x9c;
        SyncClient2.constants[44] = (0xb1 ^ 0xa8) << (" ".length() << " ".length());
        SyncClient2.constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[46] = 0x62 ^ 0x57 ^ " ".length() << (" ".length() << " ".length());
        SyncClient2.constants[47] = (0x59 ^ 0xa) << " ".length() ^ 69 + 58 - 95 + 109;
        SyncClient2.constants[48] = (0x6f ^ 4 ^ (0x15 ^ 0x36) << " ".length()) << " ".length();
        SyncClient2.constants[49] = (0xd2 ^ 0xb3 ^ (0x32 ^ 0x11) << " ".length()) << " ".length();
        SyncClient2.constants[50] = (9 ^ 0x30) << " ".length();
        SyncClient2.constants[51] = (0xe ^ 9) << "   ".length();
        SyncClient2.constants[52] = 0x3c ^ 0x39 ^ (0xae ^ 0xa3) << "   ".length();
        SyncClient2.constants[53] = (0x4a ^ 0x47) << "   ".length() ^ (5 ^ 0x58);
        SyncClient2.constants[54] = (0x66 ^ 0x5d) << (" ".length() << " ".length()) ^ 111 + 104 - 176 + 96;
        SyncClient2.constants[55] = -" ".length();
        SyncClient2.constants[56] = (0x56 ^ 0x5b) << (" ".length() << " ".length());
        SyncClient2.constants[57] = (4 ^ 0x37) << " ".length() ^ (0xa ^ 0x43);
        SyncClient2.constants[58] = 0xa ^ 0x7f;
        SyncClient2.constants[59] = (0x3f ^ 0x22 ^ "   ".length() << "   ".length() & ~("   ".length() << "   ".length()))
                << (" ".length() << " ".length());
        SyncClient2.constants[60] = 0x69 ^ 0xe;
        SyncClient2.constants[61] = (0xae ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[62] = 112 + 194 - 284 + 197 ^ (0x38 ^ 0x75) << " ".length();
        SyncClient2.constants[63] = ((0x23 ^ 0x62) << " ".length() ^ 19 + 148 - 105 + 105) << " ".length();
        SyncClient2.constants[64] = (0x50 ^ 0x63 ^ (0x2b ^ 0x22) << " ".length()) << " ".length();
        SyncClient2.constants[65] = 0x87 ^ 0x9e;
        SyncClient2.constants[66] = (0x67 ^ 0x38 ^ (0x90 ^ 0xb9) << " ".length()) << " ".length();
        SyncClient2.constants[67] = 0x16 ^ 0xd;
        SyncClient2.constants[68] = (102 + 103 - 127 + 101 ^ (0x98 ^ 0x89) << "   ".length()) << " ".length();
        SyncClient2.constants[69] = (180 + 145 - 319 + 189 ^ (0xbd ^ 0x8c) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        SyncClient2.constants[70] = 0x5d ^ 0x40;
        SyncClient2.constants[71] = (0x32 ^ 0x3d) << " ".length();
        SyncClient2.constants[72] = 0xbb ^ 0xc2 ^ (0x42 ^ 0x71) << " ".length();
        SyncClient2.constants[73] = " ".length() << (0x13 ^ 0x44 ^ (0x28 ^ 1) << " ".length());
        SyncClient2.constants[74] = (0x22 ^ 0xd) << " ".length() ^ 39 + 48 - 9 + 49;
        SyncClient2.constants[75] = ((0xeb ^ 0xaa) << " ".length() ^ 100 + 17 - 106 + 136) << " ".length();
        SyncClient2.constants[76] = 0x2d ^ 0xe;
        SyncClient2.constants[77] = ((0x55 ^ 0x5a) << "   ".length() ^ (0x4a ^ 5)) << " ".length();
        SyncClient2.constants[78] = (0 ^ 9) << (" ".length() << " ".length());
        SyncClient2.constants[79] = (0xdc ^ 0x99) << " ".length() ^ 75 + 135 - 53 + 18;
        SyncClient2.constants[80] = (0xc8 ^ 0xa7 ^ (0x5f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        SyncClient2.constants[81] = (20 + 99 - 34 + 68 ^ (0x38 ^ 0x7d) << " ".length()) << " ".length();
        SyncClient2.constants[82] = 0x8f ^ 0xa8;
        SyncClient2.constants[83] = (0x99 ^ 0x9c) << "   ".length();
        SyncClient2.constants[84] = 0x79 ^ 0x50;
        SyncClient2.constants[85] = (8 ^ 0x45 ^ (0x68 ^ 0x63) << "   ".length()) << " ".length();
        SyncClient2.constants[86] = ("   ".length() << (" ".length() << " ".length()) ^ (0xb1 ^ 0xb6))
                << (" ".length() << " ".length());
        SyncClient2.constants[87] = 0x3e ^ 0x13;
        SyncClient2.constants[88] = (36 + 86 - 12 + 69 ^ (0 ^ 0x29) << (" ".length() << " ".length())) << " ".length();
        SyncClient2.constants[89] = ((0x21 ^ 0xc) << (" ".length() << " ".length()) ^ 1 + 139 - 12 + 49)
                << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[90] = (0x3f ^ 0x24) << (" ".length() << " ".length());
        SyncClient2.constants[91] = (0x90 ^ 0x81) << (" ".length() << " ".length());
        SyncClient2.constants[92] = (0xb0 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x3c ^ 0x37);
        SyncClient2.constants[93] = (0x83 ^ 0x8c) << "   ".length();
        SyncClient2.constants[94] = 0xc3 ^ 0x90;
        SyncClient2.constants[95] = (0x89 ^ 0x82) << "   ".length();
        SyncClient2.constants[96] = (0xec ^ 0x9f) << " ".length() ^ 86 + 146 - 87 + 28;
        SyncClient2.constants[97] = (2 ^ 0x1b) << " ".length();
        SyncClient2.constants[98] = 0x70 ^ 0x29;
        SyncClient2.constants[99] = (0x1c ^ 0xf) << (" ".length() << " ".length());
        SyncClient2.constants[100] = (0xea ^ 0xc3) << " ".length();
        SyncClient2.constants[101] = 0x1c ^ 0x2f ^ (0xbd ^ 0x8e) << " ".length();
        SyncClient2.constants[102] = (0x33 ^ 0x3a) << "   ".length();
        SyncClient2.constants[103] = 0xf2 ^ 0xb7;
        SyncClient2.constants[104] = 0xbd ^ 0x98 ^ (0x76 ^ 0x45) << " ".length();
        SyncClient2.constants[105] = (0x3c ^ 0xb) << (" ".length() << " ".length()) ^ 77 + 56 - -2 + 38;
        SyncClient2.constants[106] = 0x4d ^ 0x24 ^ (0x81 ^ 0x88) << (" ".length() << " ".length());
        SyncClient2.constants[107] = 0x41 ^ 0x7e ^ (0x3c ^ 0x1f) << " ".length();
        SyncClient2.constants[108] = (0x8c ^ 0x81) << "   ".length();
        SyncClient2.constants[109] = (0xad ^ 0xb8) << (" ".length() << " ".length());
        SyncClient2.constants[110] = 0x14 ^ 0x7d;
        SyncClient2.constants[111] = (0x15 ^ 0x36) << " ".length();
        SyncClient2.constants[112] = 339 + 475 - 650 + 341 << (" ".length() << (" ".length() << " ".length()));
        SyncClient2.constants[113] = (0x19 ^ 4) << " ".length();
        SyncClient2.constants[114] = 0x54 ^ 0x6f;
        SyncClient2.constants[115] = (0x63 ^ 0x6c) << (" ".length() << " ".length());
        SyncClient2.constants[116] = (0xc ^ 0x13) << " ".length();
        SyncClient2.constants[117] = 117 + 121 - 163 + 90 ^ (0x44 ^ 9) << " ".length();
        SyncClient2.constants[118] = " ".length() << ("   ".length() << " ".length());
        SyncClient2.constants[119] = 0x9c ^ 0xc7;
        SyncClient2.constants[120] = ((0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())) ^ (0x62 ^ 5))
                << (" ".length() << " ".length());
        SyncClient2.constants[121] = 0xed ^ 0xb0;
        SyncClient2.constants[122] = (0x97 ^ 0xb8) << " ".length();
        SyncClient2.constants[123] = 4 ^ 0x5b;
        SyncClient2.constants[124] = "   ".length()
                << ((0x16 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ 9 + 85 - 74 + 161);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {
        SyncClient2.running = false;
        SyncClient2.authenticated = false;
        SyncClient2.pending = null;
        SyncClient2.greetingSent = false;
        SyncClient2.constants = null;
    }
}
