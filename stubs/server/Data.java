// Stand-in for the app's servers (see StubServer): the data files, the accounts, SMS codes and signs.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The data files of stubs/server/data, read once per server and then changed in memory. In any
 * text of a file, "@day" stands for the day the server starts and "@day+N"/"@day-N" for N days
 * later/earlier (written yyyy-MM-dd), so the dates stay current.
 */
final class Data {
    static final Gson GSON = new Gson();
    private static final Pattern DAY = Pattern.compile("@day([+-]\\d+)?");

    final LocalDate today = LocalDate.now();
    private final File dir;
    private final Map<String, JsonObject> files = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Random random = new Random();

    Data(File dir) {
        this.dir = dir;
    }

    /** stubs/server/data of the project: the property app.server.data, or found from the working directory up. */
    static File locate() {
        String set = System.getProperty("app.server.data");
        if (set != null) {
            return new File(set);
        }
        for (File at = new File(System.getProperty("user.dir")).getAbsoluteFile(); at != null; at = at.getParentFile()) {
            File candidate = new File(at, "stubs/server/data");
            if (candidate.isDirectory()) {
                return candidate;
            }
        }
        throw new IllegalStateException("stubs/server/data not found from " + System.getProperty("user.dir"));
    }

    /** The data file NAME.json, read on first use. */
    JsonObject file(String name) {
        JsonObject file = files.get(name);
        if (file == null) {
            try {
                String text = new String(Files.readAllBytes(new File(dir, name + ".json").toPath()), StandardCharsets.UTF_8);
                file = resolveDays(JsonParser.parseString(text)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read data file " + name, e);
            }
            files.put(name, file);
        }
        return file;
    }

    private JsonElement resolveDays(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDays(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDays(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(element.getAsString());
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                long shift = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                m.appendReplacement(out, today.plusDays(shift).toString());
            }
            m.appendTail(out);
            return new JsonPrimitive(out.toString());
        }
        return element;
    }

    // ---- accounts (accounts.json) ----

    JsonArray users() {
        return file("accounts").getAsJsonArray("users");
    }

    /** The user whose FIELD is VALUE (a non-empty value), or null. */
    JsonObject user(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement user : users()) {
            if (value.equals(Handler.str(user.getAsJsonObject(), field))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a session for a user: its token, sent back in the header accessUserToken. */
    String openSession(JsonObject user) {
        String token = AccountHandler.md5(Handler.str(user, "uid") + "/" + System.nanoTime() + "/" + sessions.size());
        sessions.put(token, user);
        return token;
    }

    /** The user of the request's session (header accessUserToken) while the account exists, or null. */
    JsonObject userByToken(Call call) {
        JsonObject user = sessions.get(String.valueOf(call.header("accessUserToken")));
        for (JsonElement u : users()) {
            if (u == user) {
                return user;
            }
        }
        return null;
    }

    /** The user holding the student record with this studentId (or sid), or null. */
    JsonObject userOfStudent(String studentId) {
        JsonObject[] found = findStudent(studentId);
        return found == null ? null : found[0];
    }

    /** The student record (users[].students[]) with this studentId or sid, or null. */
    JsonObject student(String studentId) {
        JsonObject[] found = findStudent(studentId);
        return found == null ? null : found[1];
    }

    private JsonObject[] findStudent(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonElement user : users()) {
            for (JsonElement s : Handler.arr(user.getAsJsonObject(), "students")) {
                JsonObject record = s.getAsJsonObject();
                if (id.equals(Handler.str(record, "studentId")) || id.equals(Handler.str(record, "sid"))) {
                    return new JsonObject[]{user.getAsJsonObject(), record};
                }
            }
        }
        return null;
    }

    // ---- SMS codes ----

    /** Sends a new 6-digit code to a phone: it replaces any earlier one. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    String sentCode(String phone) {
        return codes.get(phone);
    }

    /** True when CODE is the one last sent to PHONE; a code is good for one use. */
    boolean useCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    // ---- request signs ----

    /**
     * The app's sign: header sign = AES/ECB/PKCS5 (key zero-padded to 16/24/32 bytes) of
     * "apptype=A&did=D&time=T&version=V" in Base64, A/D/T/V being the headers of the same names.
     * True when one of the keys of accounts.json decrypts it to exactly that text.
     */
    boolean signed(Call call) {
        String sign = call.header("sign");
        if (sign == null) {
            return false;
        }
        String expected = "apptype=" + call.header("apptype") + "&did=" + call.header("did")
                + "&time=" + call.header("time") + "&version=" + call.header("version");
        byte[] cipherText;
        try {
            cipherText = base64(sign);
        } catch (IllegalArgumentException e) {
            return false;
        }
        for (JsonElement key : file("accounts").getAsJsonArray("signKeys")) {
            if (expected.equals(decrypt(cipherText, key.getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /** Base64 read leniently: line breaks and spaces (as old encoders wrote them) are skipped. */
    static byte[] base64(String text) {
        return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
    }

    private static String decrypt(byte[] cipherText, String key) {
        try {
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            byte[] padded = Arrays.copyOf(raw, raw.length <= 16 ? 16 : raw.length <= 24 ? 24 : 32);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(padded, "AES"));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
