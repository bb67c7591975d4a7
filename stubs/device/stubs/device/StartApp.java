// The start (not a test): runs the app in its host, Robolectric, against the replacement server
// (stubs.server.Server, started here on 127.0.0.1 unless the system property mcishare.api.url
// already names a server), with the device's part done by Device. The account the ADAL
// stand-in signs in is the system property adal.account. After the launch it reads commands
// from standard input, one per line, and prints the screen after each:
//   tap WHAT [N] | type WHAT TEXT... | ime WHAT | swipe [WHAT] up|down | back | wait MS | network on|off
//   location LAT LNG|off | push-token TOKEN | push BODY [KEY=VALUE ...] | tap-notification N
//   open ACTIVITY [URI] [KEY=VALUE ...] | touch WHAT X Y | photo camera|gallery [WIDTH HEIGHT] | shot FILE | quit
// WHAT is a number from the last listing, an id name, a shown text or an empty text field's hint
// ("double quotes" for spaces); touch's X and Y are fractions (0 to 1) of the view's width and
// height; photo answers the camera or gallery the app opened with a new picture (1200x900
// unless given). The setting device.deny lists the permissions the person refuses. Run by ./start
// through JUnitCore (surefire does not pass standard input); its name does not end in Test, so
// surefire does not run it.
package stubs.device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    /** Points the app's settings and the sign-in stand-in at the server at base. */
    public static void pointAt(String base) {
        String slash = base.endsWith("/") ? base : base + "/";
        System.setProperty("mcishare.api.url", slash);
        System.setProperty("mcishare.review.url", slash + "send-review");
        System.setProperty("mcishare.graph.url", slash);
        System.setProperty("adal.url", slash.substring(0, slash.length() - 1));
    }

    @Test
    public void start() throws Exception {
        stubs.server.Server server = null;
        String base = System.getProperty("mcishare.api.url");
        if (base == null) {
            server = stubs.server.Server.start(0);
            base = server.baseUrl();
            System.out.println("replacement server: " + base);
        }
        pointAt(base);
        try {
            Device device = Device.launch(false);
            System.out.print(device.screen());
            device.settle();
            System.out.print(device.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                if (line.equals("quit")) {
                    break;
                }
                try {
                    run(device, line);
                } catch (Throwable e) {
                    System.out.println("error: " + e);
                    Throwable cause = e.getCause();
                    while (cause != null && cause != cause.getCause()) {
                        System.out.println("  caused by: " + cause);
                        cause = cause.getCause();
                    }
                }
                System.out.print(device.screen());
                System.out.flush();
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static void run(Device device, String line) throws Exception {
        List<String> words = split(line);
        String command = words.get(0);
        int count = words.size() - 1;
        switch (command) {
            case "tap":
                need(count >= 1, "tap WHAT [N]");
                if (count >= 2 && words.get(count).matches("\\d+")) {
                    device.tap(String.join(" ", words.subList(1, count)), Integer.parseInt(words.get(count)));
                } else {
                    device.tap(String.join(" ", words.subList(1, words.size())));
                }
                break;
            case "type":
                need(count >= 1, "type WHAT TEXT...");
                device.type(words.get(1), rest(line, 2));
                break;
            case "ime":
                need(count == 1, "ime WHAT");
                device.ime(words.get(1));
                break;
            case "swipe":
                need(count >= 1 && count <= 2 && words.get(count).matches("up|down"), "swipe [WHAT] up|down");
                if (count == 1) {
                    device.swipe(words.get(1).equals("up"));
                } else {
                    device.swipe(words.get(1), words.get(2).equals("up"));
                }
                break;
            case "back":
                device.back();
                break;
            case "wait":
                need(count == 1 && words.get(1).matches("\\d+"), "wait MS");
                device.waitMs(Long.parseLong(words.get(1)));
                break;
            case "network":
                need(count == 1 && words.get(1).matches("on|off"), "network on|off");
                device.network(words.get(1).equals("on"));
                break;
            case "location":
                if (count == 1 && words.get(1).equals("off")) {
                    device.locationOff();
                    break;
                }
                need(count == 2, "location LAT LNG|off");
                device.location(Double.parseDouble(words.get(1)), Double.parseDouble(words.get(2)));
                break;
            case "push-token":
                need(count == 1, "push-token TOKEN");
                device.pushToken(words.get(1));
                break;
            case "push":
                need(count >= 1, "push BODY [KEY=VALUE ...]");
                Map<String, String> data = new LinkedHashMap<>();
                for (String pair : words.subList(2, words.size())) {
                    int eq = pair.indexOf('=');
                    need(eq > 0, "push BODY [KEY=VALUE ...]");
                    data.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
                device.push(words.get(1), data);
                break;
            case "tap-notification":
                need(count == 1 && words.get(1).matches("\\d+"), "tap-notification N");
                device.tapNotification(Integer.parseInt(words.get(1)));
                break;
            case "open":
                // ACTIVITY as in the manifest (".view.activity.MainActivity"); whole-number values are int extras.
                need(count >= 1, "open ACTIVITY [URI] [KEY=VALUE ...]");
                android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
                String name = words.get(1);
                android.content.Intent intent = new android.content.Intent().setClassName(app,
                        name.startsWith(".") ? app.getPackageName() + name : name);
                for (String word : words.subList(2, words.size())) {
                    int eq = word.indexOf('=');
                    if (word.contains(":")) {
                        intent.setData(android.net.Uri.parse(word));
                    } else {
                        need(eq > 0, "open ACTIVITY [URI] [KEY=VALUE ...]");
                        String value = word.substring(eq + 1);
                        if (value.matches("-?\\d{1,9}")) {
                            intent.putExtra(word.substring(0, eq), Integer.parseInt(value));
                        } else {
                            intent.putExtra(word.substring(0, eq), value);
                        }
                    }
                }
                device.open(intent);
                break;
            case "touch":
                need(count == 3, "touch WHAT X Y");
                device.touch(words.get(1), Float.parseFloat(words.get(2)), Float.parseFloat(words.get(3)));
                break;
            case "photo":
                need((count == 1 || count == 3) && words.get(1).matches("camera|gallery"), "photo camera|gallery [WIDTH HEIGHT]");
                if (count == 3) {
                    device.photo(words.get(1).equals("camera"), Integer.parseInt(words.get(2)), Integer.parseInt(words.get(3)));
                } else {
                    device.photo(words.get(1).equals("camera"));
                }
                break;
            case "shot":
                need(count == 1, "shot FILE");
                // The app's process runs in "/", as on a device; FILE is relative to where ./start was run.
                java.io.File file = new java.io.File(words.get(1));
                if (!file.isAbsolute()) {
                    file = new java.io.File(System.getProperty("start.dir", "."), words.get(1));
                }
                device.shot(file.getPath());
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + command
                        + " (tap, type, ime, swipe, back, wait, network, location, push-token, push, tap-notification, open, touch, photo, shot, quit)");
        }
    }

    private static void need(boolean ok, String usage) {
        if (!ok) {
            throw new IllegalArgumentException("usage: " + usage);
        }
    }

    /** Words of a line; "double quotes" keep spaces inside one word. */
    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                if (word == null) {
                    word = new StringBuilder();
                }
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word != null) {
                    words.add(word.toString());
                    word = null;
                }
            } else {
                if (word == null) {
                    word = new StringBuilder();
                }
                word.append(c);
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }

    /** The line after its first n words, as typed (surrounding double quotes removed). */
    private static String rest(String line, int n) {
        List<String> words = split(line);
        String rest = line;
        for (int i = 0; i < n; i++) {
            rest = rest.trim();
            if (rest.startsWith("\"")) {
                int end = rest.indexOf('"', 1);
                rest = end < 0 ? "" : rest.substring(end + 1);
            } else {
                int space = rest.indexOf(' ');
                rest = space < 0 ? "" : rest.substring(space + 1);
            }
        }
        rest = rest.trim();
        if (rest.length() >= 2 && rest.startsWith("\"") && rest.endsWith("\"")) {
            rest = rest.substring(1, rest.length() - 1);
        }
        return words.size() > n ? rest : "";
    }
}
