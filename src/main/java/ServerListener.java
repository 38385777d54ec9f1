/*
 * Runs a TCP game server on port 8888 with one thread per connection, each reading comma-separated
 * lines whose first field picks the action. Players are registered by name and picture, a waiting
 * player is listed under a room name, and a second player joining that room links both connections
 * as rivals. Messages are then relayed between them.
 */
import java.io.*;
import java.net.*;
import java.util.*;

public class ServerListener {
    static final Map<String, String> players = new HashMap<>();
    static final Map<String, ServerListener> rooms = new LinkedHashMap<>();
    PrintWriter out;
    String pix;
    ServerListener rival;

    public void start() throws IOException {
        ServerSocket server = new ServerSocket(8888);
        while (true) {
            Socket socket = server.accept();
            ServerListener player = new ServerListener();
            player.out = new PrintWriter(socket.getOutputStream(), true);
            Scanner in = new Scanner(socket.getInputStream());
            new Thread(() -> player.read(in)).start();
        }
    }

    void read(Scanner in) {
        while (in.hasNextLine()) {
            // Every connection thread locks the same map, so only one line is handled at a time
            // and the shared maps and rival links change together.
            synchronized (players) {
                handle(in.nextLine());
            }
        }
        in.close();
    }

    void handle(String line) {
        String[] f = line.split(",");
        String reply = f[0], error = RevMsgForm.ERROR;
        switch (f[0]) {
        case RevMsgForm.CreatePlayer: //200,名字,头像
            if (players.putIfAbsent(f[1], f[2]) != null) reply = error;
            break;
        case RevMsgForm.PlayerLogin: //201,名字
            if (players.containsKey(f[1])) pix = players.get(f[1]);
            else reply = error;
            break;
        case RevMsgForm.CreateRoom: //000,房间名
            if (rooms.putIfAbsent(f[1], this) != null) reply = error;
            break;
        case RevMsgForm.QueryRoom: //001
            // With rooms a and b waiting, the reply is "001,a,b".
            for (String room : rooms.keySet()) reply += "," + room;
            break;
        case RevMsgForm.JoinRoom: //002,房间名
            if (!rooms.containsKey(f[1])) {
                reply = error;
                break;
            }
            // Taking the room out of the list stops a third player from joining it.
            rival = rooms.remove(f[1]);
            rival.rival = this;
            //同003
        case RevMsgForm.CreaterPix: //003
            reply = rival == null ? error : reply + "," + rival.pix;
            break;
        case RevMsgForm.LeaveRoom: //004
            rooms.values().remove(this);
            if (rival != null) {
                rival.out.println(f[0]);
                // Both links are cleared, and the leaver gets no reply.
                rival = rival.rival = null;
            }
            return;
        default: //1xx: 转给对方
            // Codes starting with 1 go unchanged to the rival, and the sender gets nothing back.
            if (f[0].startsWith("1") && rival != null) {
                rival.out.println(line);
                return;
            }
            reply = error;
        }
        out.println(reply);
    }
}
