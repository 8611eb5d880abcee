/*
 * Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp): one STOMP frame, read from and
 * written to the text of a websocket message ("COMMAND\nname:value\n...\n\nbody\0").
 */
package ua.naiksoftware.stomp.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class StompMessage {

    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public static StompMessage from(String frame) {
        int end = frame.indexOf('\0');
        String text = end < 0 ? frame : frame.substring(0, end);
        int split = text.indexOf("\n\n");
        String head = split < 0 ? text : text.substring(0, split);
        String[] lines = head.split("\n");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon), lines[i].substring(colon + 1));
            }
        }
        return new StompMessage(lines[0].trim(), headers, split < 0 ? "" : text.substring(split + 2));
    }

    public String compile() {
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            frame.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        return frame.append('\n').append(payload == null ? "" : payload).append('\0').toString();
    }

    public String getCommand() {
        return command;
    }

    public String findHeader(String name) {
        return headers.get(name);
    }

    public String getPayload() {
        return payload;
    }
}
