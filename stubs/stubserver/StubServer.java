// Stand-in for the app's REST server: an in-memory JDK HttpServer answering the ApiService contract.
// Seeded logins (password "123456" each): demo, xiaoming, xiaohong. It also serves the pictures (one plain colour each)
// and the pages (a title each) that its data names, at its own address.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final LocalDate BASE = LocalDate.of(2026, 12, 1);
    private static final String[] TOPICS = {"Kotlin 协程入门", "Android 启动优化", "Jetpack Compose 实践", "Retrofit 与 OkHttp",
            "MVVM 与 LiveData", "Kotlin Flow 详解", "Android 自定义 View", "Gradle 构建提速"};

    private static final class User {
        final int id; final String username, password;
        final List<Map<String, Object>> records = new ArrayList<>(), links = new ArrayList<>();
        final LinkedHashMap<Integer, Long> collects = new LinkedHashMap<>();
        int coins;
        User(int id, String username, String password) { this.id = id; this.username = username; this.password = password; }
    }

    private static final class Art implements Cloneable {
        int id, userId = -1, type; boolean fresh, collect;
        String title, author = "", shareUser = "", niceDate, chapterName, superChapterName, desc = "", envelopePic = "", link;
        List<Map<String, Object>> tags = List.of();
        Art as(boolean collected) {
            try { Art a = (Art) clone(); a.collect = collected; return a; } catch (CloneNotSupportedException e) { throw new IllegalStateException(e); }
        }
    }

    private static final class ApiError extends RuntimeException { ApiError(String m) { super(m, null, false, false); } }
    private record Req(HttpExchange ex, Matcher m, Map<String, String> p, User u) {
        int n(int group) { return Integer.parseInt(m.group(group)); }
        int size() { try { return Math.max(1, Integer.parseInt(p.getOrDefault("size", "10"))); } catch (NumberFormatException e) { return 10; } }
    }
    private interface Action { Object run(Req r); }
    private record Route(String method, Pattern path, boolean login, Action action) {}

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<Integer, Art> articles = new LinkedHashMap<>();
    private final List<Art> home = new ArrayList<>(), square = new ArrayList<>(), ask = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>(), tree = new ArrayList<>(), accounts = new ArrayList<>(), projectTree = new ArrayList<>();
    private final Map<Integer, List<Art>> accountArticles = new HashMap<>(), projects = new HashMap<>();
    private final Map<String, Integer> pictures = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final String host;
    private int nextId = 1000;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + port() + "/";
        seed();
        on("POST", "user/login", false, this::login);
        on("POST", "user/register", false, this::register);
        on("GET", "user/logout", false, r -> {
            sessions.remove(token(r.ex));
            r.ex.getResponseHeaders().add("Set-Cookie", "session=; Path=/; Max-Age=0");
            return null;
        });
        on("GET", "banner", false, r -> banners);
        on("GET", "article/list/#", false, r -> page(view(home, r.u), r.n(1) + 1, 10));
        on("GET", "square/list/#", false, r -> page(view(square, r.u), r.n(1) + 1, r.size()));
        on("GET", "ask/list/#", false, r -> page(view(ask, r.u), r.n(1), 10));
        on("GET", "account/list", false, r -> accounts);
        on("GET", "account/#/list/#", false, r -> page(view(accountArticles.getOrDefault(r.n(1), List.of()), r.u), r.n(2) + 1, 10));
        on("GET", "tree", false, r -> tree);
        on("GET", "project/tree", false, r -> projectTree);
        on("GET", "project/list/#", false, r -> page(view(projects.getOrDefault(parse(r.p.get("cid")), List.of()), r.u), r.n(1), r.size()));
        on("POST", "search/#", false, r -> {
            String k = r.p.getOrDefault("k", "").trim().toLowerCase(Locale.ROOT);
            return page(view(articles.values().stream().filter(a -> a.title.toLowerCase(Locale.ROOT).contains(k)).toList(), r.u), r.n(1) + 1, 10);
        });
        on("GET", "user/(-?\\d+)/shares/#", false, r -> {
            User author = users.stream().filter(u -> u.id == r.n(1)).findFirst().orElseThrow(() -> new ApiError("用户不存在！"));
            return map("coinInfo", coinInfo(author), "shareArticles",
                    page(view(articles.values().stream().filter(a -> a.userId == author.id).toList(), r.u), r.n(2), 10));
        });
        on("POST", "collect/#", true, r -> {
            if (!articles.containsKey(r.n(1))) throw new ApiError("文章不存在！");
            r.u.collects.remove(r.n(1));
            r.u.collects.put(r.n(1), Instant.now().toEpochMilli());
            return null;
        });
        on("POST", "uncollect/#", true, r -> { r.u.collects.remove(r.n(1)); return null; });
        on("GET", "collect/list/#", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            r.u.collects.forEach((id, time) -> {
                Art a = articles.get(id);
                list.add(0, map("id", id, "title", a.title, "author", a.author.isEmpty() ? a.shareUser : a.author,
                        "chapterName", a.chapterName, "niceDate", date(time), "link", a.link));
            });
            return page(list, r.n(1) + 1, 10);
        });
        on("GET", "collect/urls", true, r -> r.u.links);
        on("POST", "collect/urls/#/delete", true, r -> { r.u.links.removeIf(l -> (int) l.get("id") == r.n(1)); return null; });
        on("GET", "coin/rank/#", false, r -> page(ranked().stream().map(this::coinInfo).toList(), r.n(1), 10));
        on("GET", "coin/me", true, r -> coinInfo(r.u));
        on("GET", "coin/records/#", true, r -> page(r.u.records, r.n(1), 10));
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static StubServer start(int port) {
        try { return new StubServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void on(String method, String path, boolean login, Action action) {
        routes.add(new Route(method, Pattern.compile("/" + path.replace("#", "(\\d+)")), login, action));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            int status = 200;
            String path = ex.getRequestURI().getPath(), type = "application/json;charset=utf-8";
            byte[] bytes;
            if (pictures.containsKey(path)) {
                type = "image/png";
                bytes = png(pictures.get(path));
            } else if (pages.containsKey(path)) {
                type = "text/html;charset=utf-8";
                String title = pages.get(path);
                bytes = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1></body></html>").getBytes(UTF_8);
            } else {
                String body;
                try {
                    String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8);
                    body = respond(ex, raw);
                    if (body == null) { status = 404; body = result(null, -1, "接口不存在！"); }
                } catch (RuntimeException e) {
                    status = 500;
                    body = result(null, -1, "服务器内部错误：" + e);
                }
                bytes = body.getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        } finally {
            ex.close();
        }
    }

    private synchronized String respond(HttpExchange ex, String body) {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        decode(body, p);
        for (Route route : routes) {
            Matcher m = route.path.matcher(ex.getRequestURI().getPath());
            if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
            User u = sessions.get(token(ex));
            if (route.login && u == null) return result(null, -1001, "请先登录！");
            try {
                return result(route.action.run(new Req(ex, m, p, u)), 0, "");
            } catch (ApiError e) {
                return result(null, -1, e.getMessage());
            }
        }
        return null;
    }

    private Object login(Req r) {
        String name = r.p.getOrDefault("username", "").trim();
        User u = users.stream().filter(x -> x.username.equals(name) && x.password.equals(r.p.get("password")))
                .findFirst().orElseThrow(() -> new ApiError("账号密码不匹配！"));
        byte[] token = new byte[16];
        random.nextBytes(token);
        String session = HexFormat.of().formatHex(token);
        sessions.put(session, u);
        r.ex.getResponseHeaders().add("Set-Cookie", "session=" + session + "; Path=/");
        return map("admin", false, "chapterTops", List.of(), "collectIds", u.collects.keySet().stream().map(String::valueOf).toList(),
                "email", "", "icon", "", "id", String.valueOf(u.id), "nickname", u.username, "password", "", "token", "", "type", 0,
                "username", u.username);
    }

    private Object register(Req r) {
        String name = r.p.getOrDefault("username", "").trim(), pwd = r.p.getOrDefault("password", "");
        if (name.isEmpty()) throw new ApiError("用户名不能为空！");
        if (users.stream().anyMatch(u -> u.username.equals(name))) throw new ApiError("用户名已经被注册！");
        if (pwd.length() < 6) throw new ApiError("密码长度不能少于6位！");
        if (!pwd.equals(r.p.getOrDefault("repassword", ""))) throw new ApiError("两次输入的密码不一致！");
        users.add(new User(users.size() + 1, name, pwd));
        return null;
    }

    private String token(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String cookie : header.split(";"))
                if (cookie.trim().startsWith("session=") && sessions.containsKey(cookie.trim().substring(8))) return cookie.trim().substring(8);
        return "";
    }

    private static List<Art> view(List<Art> list, User u) {
        return list.stream().map(a -> a.as(u != null && u.collects.containsKey(a.id))).toList();
    }

    private static Map<String, Object> page(List<?> all, int curPage, int size) {
        int from = (curPage - 1) * size, pageCount = (all.size() + size - 1) / size;
        List<?> datas = curPage < 1 || from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return map("curPage", curPage, "datas", datas, "over", curPage >= pageCount);
    }

    private List<User> ranked() {
        return users.stream().sorted(Comparator.comparingInt((User u) -> -u.coins).thenComparingInt(u -> u.id)).toList();
    }

    private Map<String, Object> coinInfo(User u) {
        return map("coinCount", u.coins, "rank", String.valueOf(ranked().indexOf(u) + 1), "username", u.username, "nickname", u.username);
    }

    private static String result(Object data, int code, String msg) {
        return GSON.toJson(map("data", data, "errorCode", code, "errorMsg", msg));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void decode(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static int parse(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return -1; }
    }

    private static long millis(int daysAgo) {
        return BASE.minusDays(daysAgo).atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** A plain PNG of one colour. */
    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[320 * 160];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 320, 160, pixels, 0, 320);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(image, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** The address of a new picture, in a colour of its own (hues a golden angle apart). */
    private String picture(String path) {
        pictures.put("/" + path, Color.HSBtoRGB(pictures.size() * 0.618034f % 1, 0.6f, 0.85f));
        return host + path;
    }

    /** The address of a page showing [title]. */
    private String htmlPage(String path, String title) {
        pages.put("/" + path, title);
        return host + path;
    }

    private Art art(List<Art> list, String title, String author, String chapter, String superChapter, int daysAgo) {
        Art a = new Art();
        a.id = nextId++;
        a.title = title;
        a.author = author;
        a.chapterName = chapter;
        a.superChapterName = superChapter;
        a.niceDate = BASE.minusDays(daysAgo).toString();
        a.link = htmlPage("article/" + a.id + ".html", title);
        list.add(a);
        articles.put(a.id, a);
        return a;
    }

    /** Marks [a] as shared by [u]: the row then shows the sharer, not an author. */
    private static void share(Art a, User u) {
        a.author = "";
        a.shareUser = u.username;
        a.userId = u.id;
    }

    private Map<String, Object> category(List<Map<String, Object>> list, int id, String name, List<Map<String, Object>> children) {
        Map<String, Object> c = map("id", id, "name", name, "children", children);
        list.add(c);
        return c;
    }

    private void seed() {
        String[] names = {"demo", "xiaoming", "xiaohong"};
        int[] recordCounts = {14, 6, 3};
        for (int i = 0; i < names.length; i++) {
            User u = new User(i + 1, names[i], "123456");
            users.add(u);
            for (int d = 0; d < recordCounts[i]; d++) {
                int coins = 10 + (d * 7 + i * 3) % 15;
                u.coins += coins;
                u.records.add(map("coinCount", coins, "date", millis(d), "desc", (d % 2 == 0 ? "每日签到" : "分享文章") + " 积分 + " + coins));
            }
            for (String name : new String[]{"Kotlin 官方文档（" + u.username + "）", "Android 开发者指南（" + u.username + "）"}) {
                int id = nextId++;
                u.links.add(map("id", id, "name", name, "link", htmlPage("links/" + id + ".html", name)));
            }
        }
        for (int i = 1; i <= 3; i++)
            banners.add(map("id", i, "title", TOPICS[i] + " 专题", "imagePath", picture("img/banner" + i + ".png"),
                    "url", htmlPage("banner/" + i + ".html", TOPICS[i] + " 专题")));
        String[][] system = {{"开发环境", "Android Studio", "Gradle", "调试技巧"}, {"基础知识", "Kotlin 语法", "四大组件", "自定义 View"},
                {"架构", "MVVM", "Jetpack", "模块化"}};
        int categoryId = 60;
        for (String[] node : system) {
            List<Map<String, Object>> children = new ArrayList<>();
            category(tree, categoryId++, node[0], children);
            for (int c = 1; c < node.length; c++) category(children, categoryId++, node[c], List.of());
        }
        String[] authors = {"张三", "李四", "王五", "赵六"};
        for (int i = 0; i < 25; i++) {
            String[] node = system[i % 3];
            Art a = art(home, TOPICS[i % TOPICS.length] + " 第" + (i / TOPICS.length + 1) + "篇", authors[i % 4], node[1 + i % 3], node[0], i / 2);
            a.type = i < 2 ? 1 : 0;
            a.fresh = i < 5;
            if (i % 4 == 0) a.tags = List.of(map("name", "本站发布", "url", "/article/list/0"));
            if (i % 3 == 2) share(a, users.get(i / 3 % users.size()));
        }
        for (int i = 0; i < 23; i++) {
            Art a = art(square, "分享：" + TOPICS[(i + 3) % TOPICS.length] + "笔记 " + (i + 1), "", "自助", "广场Tab", i / 3);
            share(a, users.get(i % 2 == 0 ? 0 : 1 + (i / 2) % 2));
            a.fresh = i < 3;
        }
        for (int i = 0; i < 15; i++)
            art(ask, "每日一问 | " + TOPICS[(i + 5) % TOPICS.length] + "有哪些坑？（" + (i + 1) + "）", authors[(i + 1) % 4], "每日一问", "问答", i);
        String[] accountNames = {"技术周刊", "安卓日报", "Kotlin 之家"};
        for (int i = 0; i < accountNames.length; i++) {
            int id = 408 + i;
            category(accounts, id, accountNames[i], List.of());
            List<Art> list = new ArrayList<>();
            accountArticles.put(id, list);
            for (int j = 0; j < 12; j++) art(list, accountNames[i] + "：" + TOPICS[(i + j) % TOPICS.length] + "（" + (j + 1) + "）", accountNames[i], accountNames[i], "公众号", j);
        }
        String[] projectNames = {"完整项目", "跨平台应用"};
        for (int i = 0; i < projectNames.length; i++) {
            int cid = 294 + i;
            category(projectTree, cid, projectNames[i], List.of());
            List<Art> list = new ArrayList<>();
            projects.put(cid, list);
            for (int j = 0; j < (i == 0 ? 12 : 7); j++) {
                Art a = art(list, TOPICS[(i * 3 + j) % TOPICS.length] + " 开源示例 " + (j + 1), authors[j % 4], projectNames[i], "开源项目主Tab", j);
                a.desc = "一个演示" + TOPICS[(i * 3 + j) % TOPICS.length] + "的 Android 开源项目，代码使用 Kotlin 编写。";
                a.envelopePic = picture("img/project" + a.id + ".png");
            }
        }
        users.get(0).collects.put(home.get(3).id, millis(2));
        users.get(0).collects.put(ask.get(1).id, millis(1));
        users.get(1).collects.put(home.get(0).id, millis(1));
    }
}
