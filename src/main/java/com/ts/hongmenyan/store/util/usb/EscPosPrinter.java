/*
 * Builds ESC/POS byte streams for a 384-dot-wide receipt printer and prints orders held in Parse
 * objects. Plain text and single commands go through a GBK OutputStreamWriter that each method
 * flushes, while column layouts are assembled as raw GBK bytes plus ESC $ position commands and
 * written straight to the underlying stream; flushing every time keeps the two paths in order.
 * printOrder writes a whole receipt to a connected Bluetooth socket, and printOrderAsync prints
 * the same receipt over a TCP socket that it opens and closes on a worker thread, waiting for that
 * thread to finish. Column positions come from measureWidth: 24 dots per Chinese character, 12 for
 * anything else.
 */
package com.ts.hongmenyan.store.util.usb;

import android.bluetooth.BluetoothSocket;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.ts.hongmenyan.store.util.ChineseUtils;
import com.ts.hongmenyan.store.util.LogUtil;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.util.List;

public class EscPosPrinter {
    private Socket socket;
    private OutputStream outputStream;
    private OutputStreamWriter writer;
    /**
     * Static, so every instance shares it; only the host/port constructor assigns it.
     */
    private static String charset = null;

    public EscPosPrinter(OutputStream outputStream, String charsetName) throws IOException {
        // The stream constructor sends ESC @ at once to clear any mode left from an earlier job;
        // the host/port constructor does not.
        this.writer = new OutputStreamWriter(this.outputStream = outputStream, charsetName);
        reset();
    }

    public EscPosPrinter(String server, int port, String charsetName) throws IOException {
        socket = new Socket(server, port);
        outputStream = new DataOutputStream(socket.getOutputStream());
        charset = charsetName;
        writer = new OutputStreamWriter(outputStream, charset);
    }

    /**
     * The writer is closed before the raw stream so its buffered characters go out first; socket
     * is set only by the host/port constructor.
     */
    public void close() throws IOException {
        writer.close();
        outputStream.close();
        if (socket != null) {
            socket.close();
        }
    }

    public void write(byte[] bytes) throws IOException {
        outputStream.write(bytes);
    }

    public void reset() throws IOException {
        // ESC @ initialise. write(int) sends one char, and GBK encodes values under 0x80 as that
        // same single byte, so control codes pass through the writer unchanged.
        writer.write(0x1B);
        writer.write(0x40);
        writer.flush();
    }

    public void feedLines(int lines) throws IOException {
        for (int i = 0; i < lines; i++) {
            writer.write("\n");
        }
        writer.flush();
    }

    public void newLine() throws IOException {
        feedLines(1);
    }

    /**
     * 定位命令
     *
     * @param index 位置索引
     * @return 命令字节串
     * @throws IOException
     */
    public byte[] positionCommand(int index) throws IOException {
        // ESC $ nL nH sets the absolute print position in dots, low byte first. Example: 336 gives
        // 336 % 256 = 80 and 336 / 256 = 1, so the bytes are 1B 24 50 01.
        byte[] commands = {0x1b, 0x24, (byte) (index % 256), (byte) (index / 256)};
        return commands;
    }

    /**
     * 获取GBK字符串字节
     *
     * @param str 字符串
     * @return 字符串的GBK字节
     */
    public byte[] getGbkBytes(String str) throws IOException {
        return str.getBytes("GBK");
    }

    /**
     * 计算字符串点阵长度
     */
    private int measureWidth(String str) {
        int width = 0;
        for (int i = 0; i < str.length(); i++) {
            // Each Chinese character counts double width: "订单" measures 48 dots, and "12.5" also
            // measures 48 (4 × 12).
            if (ChineseUtils.isChinese(str.charAt(i))) {
                width += 24;
            } else {
                width += 12;
            }
        }
        return width;
    }

    public void cutPaper() throws IOException {
        // GS V 65 100 feeds the paper and then cuts; it is flushed at once so the cut is not held
        // behind buffered text.
        writer.write(0x1D);
        writer.write(0x56);
        writer.write(65);
        writer.write(100);
        writer.flush();
    }

    public int remainingWidth(String str) {
        // Dots left on the 384-dot line after the string, used as its start position to
        // right-align it. Example: "12.5" is 48 dots wide, so it starts at 336.
        return 384 - measureWidth(str);
    }

    //打印一行文字

    /**
     * 打印一行文字
     *
     * @throws IOException
     */
    public void printLine(String line) throws IOException {
        // No line end is added; callers follow with newLine() or put "\n" in the text.
        writer.write(line);
        writer.flush();
    }

    public void setAlignment(int alignType) throws IOException {
        writer.write(0x1B);
        writer.write(0x61);
        // ESC a: 0 left, 1 center, 2 right. Flushed at once, so it goes out before raw bytes that
        // follow through write().
        writer.write(alignType);
        writer.flush();
    }

    public void printDoubleSize(String line) throws IOException {
        writer.write(0x1B);
        // ESC ! 48 sets the double-height and double-width bits (0x10 and 0x20); ESC ! 0
        // afterwards restores normal size, so only this text is enlarged.
        writer.write(0x21);
        writer.write(48);
        writer.write(line);
        writer.write(0x1B);
        writer.write(0x21);
        writer.write(0);
        writer.flush();
    }


    /**
     * 打印标签-值
     *
     * @param label 标签文字
     * @param value 值文字
     * @throws IOException
     */
    public void printLabelValue(String label, String value) throws IOException {
        // Only the filled part of the 100-byte array is sent. If label bytes + 4 + value bytes
        // exceed 100, arraycopy throws ArrayIndexOutOfBoundsException.
        byte[] data = new byte[100];
        int current = 0;
        byte[] temp;
        temp = getGbkBytes(label);
        // The label goes at the current position, then a jump places the value so it ends at the
        // right edge; e.g. "已支付" (72 dots) starts at dot 312.
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        temp = positionCommand(remainingWidth(value));
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        temp = getGbkBytes(value);
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        outputStream.write(data, 0, current);
    }

    /**
     * 打印表格行
     *
     * @param col1 描述
     * @param col2 数量
     * @param col3 小计
     * @throws IOException
     */
    public void printTableRow(String col1, String col2, String col3) throws IOException {
        // Rule: the bytes of col1, col2 and col3 plus two 4-byte position commands must fit in
        // 200, otherwise arraycopy throws ArrayIndexOutOfBoundsException before anything is
        // written.
        byte[] data = new byte[200];
        int current = 0;
        byte[] temp;
        temp = new byte[0];
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        temp = getGbkBytes(col1);
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        // The width modulo 384 is how far into its last printed line col1 ends. Past the 192-dot
        // midpoint, or exactly on a line boundary (an empty col1 included), col2 is given a
        // newline and two tabs. Example: nine Chinese characters measure 216, so the quantity
        // wraps, while "品项" measures 48 and stays on the same line.
        int width = measureWidth(col1) % 384;
        if (width > 192 || width == 0) {
            col2 = "\n\t\t" + col2;
        }
        // The quantity column always starts at dot 192, the middle of the line; the subtotal is
        // right-aligned through remainingWidth.
        temp = positionCommand(192);
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        temp = getGbkBytes(col2);
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        temp = positionCommand(remainingWidth(col3));
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        temp = getGbkBytes(col3);
        System.arraycopy(temp, 0, data, current, temp.length);
        current += temp.length;
        // No line end is written after the row.
        outputStream.write(data, 0, current);
    }

    public void printDivider() throws IOException {
        // Thirty-two dashes at 12 dots each are exactly 384 dots, one full line.
        printLine("--------------------------------");
    }

    /**
     * 打印订单
     *
     * @param socket    蓝牙连接
     * @param orderList 订单食物列表
     * @param order     订单
     * @return 是否打印成功
     */
    public static boolean printOrder(BluetoothSocket socket, List<ParseObject> orderList, ParseObject order) {
        // Returns true only if every step ran without an IOException or ParseException; an
        // IOException is dropped silently and a ParseException is printed. Runtime exceptions are
        // not caught here.
        boolean success = false;
        try {
            // Neither this method nor the printer closes the Bluetooth socket, so the caller keeps
            // ownership of the connection.
            EscPosPrinter printer = new EscPosPrinter(socket.getOutputStream(), "GBK");
            // fetchIfNeeded loads each pointed-to object from the Parse server when it is not yet
            // loaded, so the method blocks on the network and should not be called on the main
            // thread.
            ParseObject store = order.getParseObject("storeId").fetchIfNeeded();
            ParseObject type = order.getParseObject("ord_type").fetchIfNeeded();
            ParseObject user = order.getParseObject("userId").fetchIfNeeded();
            String storeName = store.getString("name");
            printer.setAlignment(1);

            //打印店铺名称
            printer.printLine(storeName);
            printer.feedLines(2);
            printer.setAlignment(1);
            String typeStr = type.getString("com_en_name");
            // "delicacy" orders show the seat number from seatId in double size; every other type
            // prints the heading 外卖订单.
            if (typeStr.equals("delicacy")) {
                ParseObject seat = order.getParseObject("seatId").fetchIfNeeded();
                String seatNumber = seat.getString("seatNumber");
                printer.printDoubleSize("桌号:" + seatNumber);
            } else {
                printer.printDoubleSize("外卖订单");
            }
            printer.feedLines(2);

            //打印客户信息
            printer.setAlignment(0);
            printer.printLabelValue("订 单 号:", order.getString("billno"));
            printer.newLine();
            printer.printLabelValue("用 户 名:", user.getString("username"));
            printer.newLine();
            printer.printLabelValue("订单日期:", LogUtil.formatDateTime(order.getCreatedAt().getTime()));
            printer.newLine();
            printer.printLabelValue("付款状态:", "已支付");
            printer.newLine();
            // Only "snack" orders read addressId; contact and phone print here, and post_address
            // prints after the totals from a second fetch.
            if (typeStr.equals("snack")) {
                ParseObject postAdd = order.getParseObject("addressId").fetchIfNeeded();
                printer.printLabelValue("联系人：", postAdd.getString("receive_name"));
                printer.newLine();
                printer.printLabelValue("电话：", postAdd.getString("receive_phone"));
                printer.newLine();
            }
            printer.printLine("订单备注:" + order.getString("remark"));
            printer.newLine();

            //打印食物列表
            printer.printDivider();
            printer.newLine();
            printer.printTableRow("品项", "数量", "小计");
            printer.printDivider();
            for (int i = 0; i < orderList.size(); i++) {
                ParseObject orderDetail = orderList.get(i);
                ParseObject recipe = orderDetail.getParseObject("recipeId").fetchIfNeeded();
                // Appending "" turns a null field into the text "null" instead of throwing; count
                // and total are Numbers, so their toString sets the format, e.g. 2 or 12.5.
                printer.printTableRow(recipe.getString("recipe_name") + "", orderDetail.getNumber("recipe_count") + "", orderDetail.getNumber("recipe_total") + "");
            }
            printer.printDivider();
            printer.newLine();

            //打印合计
            printer.printLine("合计：" + order.get("orders_total"));
            printer.newLine();
            printer.printLine("实收：" + order.get("orders_total"));
            printer.newLine();
            printer.printDivider();
            if (typeStr.equals("snack")) {
                ParseObject postAdd = order.getParseObject("addressId").fetchIfNeeded();
                printer.newLine();
                printer.printLine("送餐地址：" + postAdd.getString("post_address"));
                printer.newLine();
                printer.newLine();
            }
            printer.feedLines(2);

            //打印结束语
            printer.setAlignment(1);
            printer.printLine("示例商家\n");
            printer.printLine("谢谢您的惠顾\n");
            printer.printLine("欢迎您下次光临\n");
            // No cutPaper call is made; four blank lines end the receipt.
            printer.feedLines(4);
            success = true;
        } catch (IOException e) {
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return success;
    }

    public static boolean printOrderAsync(final String server, final int port, final List<ParseObject> orderList, final ParseObject order) {
        // A one-element array lets the anonymous thread hand its result back, since captured
        // locals must be final.
        final boolean[] result = {false};
        Thread printThread = new Thread() {
            @Override
            public void run() {
                Socket socket = null;
                try {
                    // The same receipt as printOrder, but over a TCP connection that this thread
                    // opens itself and closes in finally, whether printing succeeded or not.
                    socket = new Socket(server, port);
                    EscPosPrinter printer = new EscPosPrinter(socket.getOutputStream(), "GBK");
                    ParseObject store = order.getParseObject("storeId").fetchIfNeeded();
                    ParseObject type = order.getParseObject("ord_type").fetchIfNeeded();
                    ParseObject user = order.getParseObject("userId").fetchIfNeeded();
                    String storeName = store.getString("name");
                    printer.setAlignment(1);

                    //打印店铺名称
                    printer.printLine(storeName);
                    printer.feedLines(2);
                    printer.setAlignment(1);
                    String typeStr = type.getString("com_en_name");
                    if (typeStr.equals("delicacy")) {
                        ParseObject seat = order.getParseObject("seatId").fetchIfNeeded();
                        String seatNumber = seat.getString("seatNumber");
                        printer.printDoubleSize("桌号:" + seatNumber);
                    } else {
                        printer.printDoubleSize("外卖订单");
                    }
                    printer.feedLines(2);

                    //打印客户信息
                    printer.setAlignment(0);
                    printer.printLabelValue("订 单 号:", order.getString("billno"));
                    printer.newLine();
                    printer.printLabelValue("用 户 名:", user.getString("username"));
                    printer.newLine();
                    printer.printLabelValue("订单日期:", LogUtil.formatDateTime(order.getCreatedAt().getTime()));
                    printer.newLine();
                    printer.printLabelValue("付款状态:", "已支付");
                    printer.newLine();
                    if (typeStr.equals("snack")) {
                        ParseObject postAdd = order.getParseObject("addressId").fetchIfNeeded();
                        printer.printLabelValue("联系人：", postAdd.getString("receive_name"));
                        printer.newLine();
                        printer.printLabelValue("电话：", postAdd.getString("receive_phone"));
                        printer.newLine();
                    }
                    printer.printLine("订单备注:" + order.getString("remark"));
                    printer.newLine();

                    //打印食物列表
                    printer.printDivider();
                    printer.newLine();
                    printer.printTableRow("品项", "数量", "小计");
                    printer.printDivider();
                    for (int i = 0; i < orderList.size(); i++) {
                        ParseObject orderDetail = orderList.get(i);
                        ParseObject recipe = orderDetail.getParseObject("recipeId").fetchIfNeeded();
                        printer.printTableRow(recipe.getString("recipe_name") + "", orderDetail.getNumber("recipe_count") + "", orderDetail.getNumber("recipe_total") + "");
                    }
                    printer.printDivider();
                    printer.newLine();

                    //打印合计
                    printer.printLine("合计：" + order.get("orders_total"));
                    printer.newLine();
                    printer.printLine("实收：" + order.get("orders_total"));
                    printer.newLine();
                    printer.printDivider();
                    if (typeStr.equals("snack")) {
                        ParseObject postAdd = order.getParseObject("addressId").fetchIfNeeded();
                        printer.newLine();
                        printer.printLine("送餐地址：" + postAdd.getString("post_address"));
                        printer.newLine();
                        printer.newLine();
                    }
                    printer.feedLines(2);

                    //打印结束语
                    printer.setAlignment(1);
                    printer.printLine("示例商家\n");
                    printer.printLine("谢谢您的惠顾\n");
                    printer.printLine("欢迎您下次光临\n");
                    printer.feedLines(4);
                    result[0] = true;
                } catch (IOException e) {
                } catch (ParseException e) {
                    e.printStackTrace();
                } finally {
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        };
        printThread.start();
        // The result is known only once the thread has printed.
        try {
            // join blocks the caller for the whole job, network fetches included; if the caller is
            // interrupted, it returns whatever result holds without waiting further.
            printThread.join();
        } catch (InterruptedException e) {
        }
        return result[0];
    }
}
