/*
 * Entry point: builds one ServerListener and calls its start method.
 */
import java.io.IOException;

public class Main {

    public static void main(final String[] args) throws IOException {
        ServerListener serverListener = new ServerListener();
        serverListener.start();
    }

}
