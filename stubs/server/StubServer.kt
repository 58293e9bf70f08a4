// Stand-in for the app's server: the ApiService endpoints, the token endpoint and a web sign-in provider page, kept in memory on 127.0.0.1.
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Each start loads its state from server/seed.json on the class path; every answer is computed from
 * that state and every call that changes something changes it. The token endpoint, sign-up, the
 * existence and reset checks, the operation status and the web pages are open; every other endpoint
 * reads "Authorization: <type> <token>" to know the user and answers 401 without a known token.
 */
object StubServer {
    class Call(val ex: HttpExchange, val q: Map<String, String>, val body: ByteArray, val base: String) {
        lateinit var user: JsonObject
        fun json(): JsonObject = String(body, Charsets.UTF_8).let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject }
        fun form(): Map<String, String> = parse(String(body, Charsets.UTF_8))
    }

    class Reply(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json; charset=utf-8", val location: String? = null)

    private class Route(val method: String, val path: List<String>, val open: Boolean, val handle: Call.(List<String>) -> Reply)

    private class Failure(val reply: Reply) : Exception()

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = ArrayList<Route>()
    private val tokens = HashMap<String, Int>()
    private val tickets = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private var http: HttpServer? = null
    private lateinit var state: JsonObject

    /** Starts on 127.0.0.1 with fresh state from the seed file and returns the port it listens on. */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 8089): Int {
        stop()
        state = StubServer::class.java.getResourceAsStream("/server/seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        // Each area's seed file (server/seed-<area>.json) adds its entries to the lists and its own keys.
        for (area in listOf("mail", "message", "senders", "channels", "home", "profile", "uploads"))
            StubServer::class.java.getResourceAsStream("/server/seed-$area.json")?.reader()?.use { JsonParser.parseReader(it).asJsonObject }?.entrySet()?.forEach { (k, v) ->
                val old = state.get(k)
                if (old is JsonArray && v is JsonArray) old.addAll(v) else state.add(k, v)
            }
        tokens.clear(); tickets.clear(); files.clear()
        for (m in list("messages")) m.obj("content")?.let { c ->
            val bytes = c.remove("data")?.asString?.toByteArray() ?: ByteArray(0)
            files[c.str("id")!!] = bytes
            c.addProperty("fileSize", bytes.size)
        }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { serve(it) }
        server.start()
        http = server
        return server.address.port
    }

    @JvmStatic
    fun stop() {
        http?.stop(0)
        http = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println("Stand-in server on http://127.0.0.1:${start(args.firstOrNull()?.toInt() ?: 8089)}/")
        Thread.currentThread().join()
    }

    // ---------------------------------------------------------------- plumbing

    private fun serve(ex: HttpExchange) {
        val reply = try {
            val uri = ex.requestURI
            val segs = uri.rawPath.trim('/').split('/').map { decode(it.replace("+", "%2B")) }
            val call = Call(ex, parse(uri.rawQuery), ex.requestBody.readBytes(), "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"}/")
            route(call, segs)
        } catch (f: Failure) {
            f.reply
        } catch (e: Exception) {
            err(400, "Bad request", e.toString())
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun route(call: Call, segs: List<String>): Reply {
        val method = call.ex.requestMethod
        for (r in routes) {
            if (r.method != method || r.path.size != segs.size || r.path.indices.any { r.path[it] != "*" && r.path[it] != segs[it] }) continue
            if (!r.open) call.user = authorized(call) ?: return err(401, "Unauthorized", "Sign in first")
            return call.(r.handle)(r.path.indices.filter { r.path[it] == "*" }.map { segs[it] })
        }
        return err(404, "Not found", "$method /${segs.joinToString("/")}")
    }

    private fun on(method: String, path: String, open: Boolean = false, handle: Call.(List<String>) -> Reply) {
        routes += Route(method, path.split('/'), open, handle)
    }

    private fun authorized(c: Call): JsonObject? =
        c.ex.requestHeaders.getFirst("Authorization")?.substringAfter(' ', "")?.trim()?.let { tokens[it] }?.let { userById(it) }

    private fun parse(s: String?): Map<String, String> =
        s.orEmpty().split('&').filter { it.isNotEmpty() }.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    private fun enc(s: String?) = URLEncoder.encode(s.orEmpty(), Charsets.UTF_8)
    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun ok(body: Any?) = Reply(200, gson.toJson(body).toByteArray())
    private fun okEmpty() = ok(JsonObject())
    private val none get() = Reply(204)
    private fun text(s: String) = Reply(200, s.toByteArray(), "text/plain; charset=utf-8")
    private fun html(s: String) = Reply(200, "<!DOCTYPE html><html><body>$s</body></html>".toByteArray(), "text/html; charset=utf-8")
    private fun redirect(to: String) = Reply(302, type = "text/html", location = to)

    /** The app's error shape (ServerError). */
    private fun err(status: Int, title: String, text: String?, code: Int = status) = Reply(status, gson.toJson(obj("id" to UUID.randomUUID().toString(),
        "type" to "error", "code" to code, "description" to obj("title" to title, "text" to text))).toByteArray())

    private fun fail(status: Int, title: String, text: String?): Nothing = throw Failure(err(status, title, text))

    private fun obj(vararg kv: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*kv)).asJsonObject
    private fun list(name: String): List<JsonObject> = state.getAsJsonArray(name).map { it.asJsonObject }
    private fun add(name: String, o: JsonObject) = state.getAsJsonArray(name).add(o)
    private fun drop(name: String, pred: (JsonObject) -> Boolean) = state.getAsJsonArray(name).asList().removeIf { pred(it.asJsonObject) }
    private fun JsonObject.value(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
    private fun JsonObject.str(k: String): String? = value(k)?.asString
    private fun JsonObject.int(k: String): Int? = value(k)?.asInt
    private fun JsonObject.bool(k: String): Boolean? = value(k)?.asBoolean
    private fun JsonObject.obj(k: String): JsonObject? = value(k)?.takeIf { it.isJsonObject }?.asJsonObject
    private fun JsonObject.ids(k: String): List<Long> = getAsJsonArray(k)?.map { if (it.isJsonObject) it.asJsonObject.get("id").asLong else it.asLong } ?: emptyList()

    // ---------------------------------------------------------------- users

    private val JsonObject.profile: JsonObject get() = getAsJsonObject("profile")
    private val Call.me: Int get() = user.profile.int("id")!!
    private fun userById(id: Int?) = list("users").find { it.profile.int("id") == id }
    private fun userByName(name: String) = list("users").find { it.profile.str("identity") == name || it.profile.str("primaryEmail").equals(name, true) }

    /** The user a mail call acts for: the caller, or (userId) a user who shares mail with the caller. */
    private fun Call.uid(): Int {
        val asked = q["userId"]?.toIntOrNull() ?: return me
        if (asked != me && list("shares").none { it.int("ownerId") == asked && it.int("forUserId") == me }) fail(403, "Not shared", "User $asked does not share mail with you")
        return asked
    }

    private fun tokenError(text: String, error: String = "invalid_grant") = Reply(400, gson.toJson(obj("error" to error, "error_description" to text)).toByteArray())

    private fun provider(c: Call, name: String): Reply {
        val identity = c.q["identity"]?.trim()
        if (identity.isNullOrEmpty())
            return html("<h1>${esc(name)}</h1><form method=\"get\"><input name=\"identity\" placeholder=\"identity\"> <button type=\"submit\">OK</button></form>")
        val ticket = UUID.randomUUID().toString()
        tickets[ticket] = identity
        return redirect("${c.base}logon?tickettype=${enc(name)}&ticket=$ticket")
    }

    private val profileFields = setOf("name", "primaryEmail", "secondaryEmail", "mobilenumber", "address", "newsletter", "avatarUri")

    private fun signUp(b: JsonObject): Reply {
        val identity = b.str("identity")?.trim()
        val password = b.str("password")
        val email = b.getAsJsonArray("emails")?.firstOrNull()?.takeUnless { it.isJsonNull }?.asString
        if (identity.isNullOrEmpty() || password.isNullOrEmpty()) fail(400, "Missing data", "Identity and password are required")
        if (userByName(identity) != null || (email != null && userByName(email) != null)) fail(409, "User exists", "A user with this identity or e-mail exists")
        val id = list("users").maxOf { it.profile.int("id")!! } + 1
        add("users", obj("password" to password, "quota" to 104857600, "mobileAccess" to obj("type" to "NotActivated"), "devices" to JsonArray(),
            "notifications" to obj("email" to true, "sms" to false, "push" to false),
            "profile" to obj("id" to id, "name" to b.str("name").orEmpty(), "identity" to identity, "primaryEmail" to email, "newsletter" to false, "verified" to false)))
        for (f in list("systemFolders")) add("folders", obj("id" to list("folders").maxOf { it.int("id")!! } + 1, "userId" to id, "name" to f.str("name"), "type" to f.str("type")))
        return okEmpty()
    }

    private fun Call.setAccessPassword(): Reply {
        val password = form()["password"]
        if (password.isNullOrEmpty()) fail(400, "Missing password", "A password is required")
        user.add("mobileAccess", obj("type" to "Activated", "password" to password, "failures" to 0))
        return Reply(200)
    }

    // ---------------------------------------------------------------- mail

    private fun folders(uid: Int) = list("folders").filter { it.int("userId") == uid }
    private fun msgs(uid: Int) = list("messages").filter { it.int("userId") == uid }
    private fun folder(uid: Int, id: Int) = folders(uid).find { it.int("id") == id } ?: fail(404, "Folder not found", "$id")
    private fun userFolder(uid: Int, id: String) = folder(uid, id.toInt()).also { if (it.str("type") != "FOLDER") fail(400, "System folder", "A system folder cannot be changed") }
    private fun subtree(uid: Int, id: Int): Set<Int> = setOf(id) + folders(uid).filter { it.int("parentId") == id }.flatMap { subtree(uid, it.int("id")!!) }
    private fun msg(uid: Int, id: String) = msgs(uid).find { it.str("id") == id } ?: fail(404, "Message not found", id)
    private fun unread(ms: List<JsonObject>) = ms.count { it.bool("unread") == true }

    private fun folderOut(f: JsonObject, all: List<JsonObject>, uid: Int): JsonObject = obj("id" to f.int("id"), "name" to f.str("name"), "type" to f.str("type"),
        "unreadCount" to unread(msgs(uid).filter { it.int("folderId") == f.int("id") }),
        "folders" to all.filter { it.int("parentId") == f.int("id") }.map { folderOut(it, all, uid) })

    /** The lists behind the virtual folders; messages in the DELETED folder are left out. */
    private fun virtual(uid: Int, type: String): List<JsonObject> {
        val fs = folders(uid)
        val live = msgs(uid).filter { m -> fs.none { it.int("id") == m.int("folderId") && it.str("type") == "DELETED" } }
        return when (type) {
            "LATEST" -> live
            "INBOX" -> live.filter { m -> fs.any { it.int("id") == m.int("folderId") && it.str("type") == "INBOX" } }
            "UNREAD" -> live.filter { it.bool("unread") == true }
            "HIGHLIGHTS" -> live.filter { it.bool("highlight") == true }
            "UPLOADS" -> live.filter { it.str("type") == "UPLOAD" }
            else -> emptyList()
        }
    }

    private fun Call.msgOut(m: JsonObject, uid: Int): JsonObject = m.deepCopy().apply {
        list("folders").find { it.int("id") == m.int("folderId") }?.let { f -> add("folder", obj("id" to f.int("id"), "name" to f.str("name"), "type" to f.str("type"))) }
        list("senders").find { it.int("id") == m.int("senderId") }?.let { add("sender", senderOut(it, uid)) }
        obj("content")?.let { it.addProperty("contentUrlMock", "${base}mail/folders/${m.int("folderId")}/messages/${m.str("id")}/content/${it.str("id")}") }
        addProperty("numberOfAttachments", if (obj("content") != null) 1 else 0)
    }

    /** Newest first, then offset and limit when given. */
    private fun Call.page(ms: List<JsonObject>, uid: Int): Reply {
        val offset = q["offset"]?.toIntOrNull() ?: 0
        val limit = q["limit"]?.toIntOrNull() ?: Int.MAX_VALUE
        return ok(ms.sortedByDescending { it.str("date") }.drop(offset).take(limit).map { msgOut(it, uid) })
    }

    /** The file part of a multipart body: its file name, type and bytes. */
    private fun Call.multipart(): Triple<String, String?, ByteArray>? {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return null
        for (part in String(body, Charsets.ISO_8859_1).split("--$boundary")) {
            val i = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val head = part.substring(0, i)
            val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1)
            return Triple(name, type, part.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
        return null
    }

    // ---------------------------------------------------------------- senders and channels

    private fun sender(id: String) = list("senders").find { it.get("id").asLong == id.toLong() } ?: fail(404, "Sender not found", id)
    private fun segment(id: String) = list("segments").find { it.get("id").asLong == id.toLong() } ?: fail(404, "Segment not found", id)
    private fun senderOut(s: JsonObject, uid: Int) = s.deepCopy().apply { addProperty("unreadCount", unread(msgs(uid).filter { it.int("senderId") == s.int("id") })) }
    private fun segmentOut(s: JsonObject) = s.deepCopy().apply { addProperty("numberOfCategories", getAsJsonArray("categories")?.size() ?: 0) }
    private fun collectionOut(c: JsonObject, uid: Int) = obj("type" to c.str("type"), "description" to c.str("description"),
        "segment" to c.value("segmentId")?.let { segmentOut(segment(it.asString)) },
        "sender" to c.value("senderId")?.let { senderOut(sender(it.asString), uid) },
        "senders" to c.getAsJsonArray("senderIds")?.map { senderOut(sender(it.asString), uid) })

    /** Registers (all groups) or unregisters the senders; a registered sender leaves the pending list. */
    private fun register(senders: List<JsonObject>, registered: Int) = senders.forEach { s ->
        s.addProperty("registered", registered)
        s.add("registeredGroups", gson.toJsonTree(if (registered == 0) emptyList() else s.ids("groups")))
        if (registered != 0) unpend(s)
    }

    private fun unpend(s: JsonObject) = state.getAsJsonArray("pending").asList().removeIf { it.asLong == s.get("id").asLong }

    private fun setSegment(id: String, registered: Int): Reply {
        val seg = segment(id)
        seg.addProperty("registered", registered)
        register(list("senders").filter { it.int("segmentId") == seg.int("id") }, registered)
        return okEmpty()
    }

    private fun setGroup(senderId: String, groupId: String, on: Boolean): Reply {
        val s = sender(senderId)
        val all = s.ids("groups")
        if (groupId.toLong() !in all) fail(404, "Group not found", groupId)
        val reg = s.ids("registeredGroups").toMutableSet().apply { if (on) add(groupId.toLong()) else remove(groupId.toLong()) }
        s.add("registeredGroups", gson.toJsonTree(reg))
        s.addProperty("registered", if (reg.isEmpty()) 0 else if (reg.containsAll(all)) 1 else 2)
        if (reg.isNotEmpty()) unpend(s)
        return okEmpty()
    }

    private fun channel(id: String) = list("channels").find { it.get("id").asLong == id.toLong() } ?: fail(404, "Channel not found", id)
    private fun channelOut(c: JsonObject) = c.deepCopy().apply { remove("home"); remove("categoryIds") }
    private fun Call.channelPage(c: JsonObject, query: String) = "${base}channels/${c.int("id")}/page$query"

    // ---------------------------------------------------------------- routes (literal paths before "*" of the same length)

    init {
        // Token, sign-in provider pages and the other open calls
        on("POST", "token", open = true) {
            val f = form()
            val u = when (f["grant_type"]) {
                // An activated mobile-access password logs in as the password does.
                "password" -> userByName(f["username"].orEmpty())?.takeIf { it.str("password") == f["password"] ||
                        it.obj("mobileAccess")?.let { a -> a.str("type") == "Activated" && a.str("password") == f["password"] } == true } ?: return@on tokenError("User verification error")
                "ticket" -> tickets.remove(f["ticket"].orEmpty())?.let { userByName(it) } ?: return@on tokenError("User verification error")
                else -> return@on tokenError("Unsupported grant type", "unsupported_grant_type")
            }
            // A provider's ticket proves the identity: its user counts as verified from then on.
            if (f["grant_type"] == "ticket") u.profile.addProperty("verified", true)
            // The activation code goes with the account password; the mobile-access password
            // (and a provider's ticket) needs none.
            val code = u.str("activationCode")
            if (f["grant_type"] == "password" && f["password"] == u.str("password") && code != null && f["activation_code"] != code)
                return@on tokenError(if (f["activation_code"].isNullOrEmpty()) "Activation code is required" else "User verification error")
            val token = UUID.randomUUID().toString()
            tokens[token] = u.profile.int("id")!!
            ok(obj("access_token" to token, "token_type" to "Bearer"))
        }
        on("GET", "idporten", open = true) { provider(this, "idporten") }
        on("GET", "provider/*", open = true) { provider(this, it[0]) }
        on("GET", "logon", open = true) { html("<p>${esc(q["tickettype"])}</p>") }
        on("GET", "operationstatus", open = true) { ok(state.get("operationStatus")) }
        on("POST", "user/profile", open = true) { signUp(json()) }
        on("GET", "user/*/exists", open = true) { a -> ok(obj("exists" to (userByName(a[0]) != null))) }
        on("POST", "user/*/*/resetpassword", open = true) { a ->
            if (list("users").none { it.profile.str("primaryEmail").equals(a[1], true) }) fail(404, "Unknown e-mail", "No user has this e-mail")
            none
        }

        // User
        on("GET", "user/profile") { ok(user.profile) }
        on("PATCH", "user/profile") {
            for ((k, v) in json().entrySet()) if (k in profileFields) user.profile.add(k, if (k == "mobilenumber" && v.isJsonPrimitive) obj("value" to v) else v)
            // The app sends its addresses as "emails": the primary first, then a verified secondary.
            json().getAsJsonArray("emails")?.forEachIndexed { i, e -> if (i < 2) user.profile.add(if (i == 0) "primaryEmail" else "secondaryEmail", e) }
            okEmpty()
        }
        on("PUT", "user/current/device") {
            val d = json()
            user.getAsJsonArray("devices").asList().removeIf { it.asJsonObject.str("deviceId") == d.str("deviceId") }
            user.getAsJsonArray("devices").add(d)
            none
        }
        on("PUT", "user/ngdp") { user.add("ngdpConsent", json().get("consent")); none }
        on("GET", "user/profile/notifications") { ok(user.obj("notifications")) }
        on("PUT", "user/profile/notifications") {
            val b = json()
            for (k in listOf("email", "sms")) b.value(k)?.let { user.obj("notifications")!!.add(k, it) }
            ok(user.obj("notifications"))
        }
        on("PATCH", "user/profile/notifications/push") { user.add("registrationId", json().get("registrationId")); ok(user.obj("notifications")) }
        on("PUT", "user/profile/notifications/push") {
            val b = json()
            user.add("registrationId", b.get("registrationId"))
            b.value("pushEnabled")?.let { user.obj("notifications")!!.add("push", it) }
            ok(user.obj("notifications"))
        }
        on("POST", "user/current/email/*/verify") { a -> user.addProperty("pendingEmail", a[0]); user.profile.addProperty("primaryEmail", a[0]); okEmpty() }
        on("POST", "user/current/mobile/*/verify") { a -> user.addProperty("pendingMobile", a[0]); none }
        on("POST", "user/current/mobile/*/verify/*") { a ->
            if (user.str("pendingMobile") != a[0] || a[1] != state.str("smsCode")) fail(400, "Wrong code", "The code does not match")
            user.profile.add("mobilenumber", obj("value" to a[0]))
            user.remove("pendingMobile")
            none
        }
        on("GET", "user/mobileaccess") { ok(obj("status" to obj("type" to user.obj("mobileAccess")!!.str("type")))) }
        on("POST", "user/mobileaccess/password") { setAccessPassword() }
        on("PATCH", "user/mobileaccess/password") { setAccessPassword() }
        on("POST", "user/mobileaccess/password/verify") {
            val access = user.obj("mobileAccess")!!
            when {
                access.str("type") == "Blocked" -> fail(403, "Blocked", "Mobile access is blocked")
                access.str("password") != null && access.str("password") == form()["password"] -> { access.addProperty("failures", 0); Reply(200) }
                else -> {
                    val n = (access.int("failures") ?: 0) + 1
                    access.addProperty("failures", n)
                    if (n >= 3) access.addProperty("type", if (n >= 5) "Blocked" else "TimePenalty")
                    fail(400, "Wrong password", "The password does not match")
                }
            }
        }

        // Mail
        on("GET", "mail/folders") { val u = uid(); val all = folders(u); ok(all.filter { it.int("parentId") == null }.map { folderOut(it, all, u) }) }
        on("GET", "mail/folders/selected") {
            val u = uid()
            ok(folders(u).filter { it.str("type") == "INBOX" }.map { folderOut(it, folders(u), u) } + list("selectedFolders").map { s -> obj("id" to 0, "name" to s.str("name"), "type" to s.str("type"), "unreadCount" to unread(virtual(u, s.str("type")!!))) })
        }
        on("POST", "mail/folders") {
            val b = json()
            val name = b.str("name")?.trim().orEmpty()
            if (name.isEmpty()) fail(400, "Name missing", "A folder needs a name")
            val parent = b.int("parentFolderId")?.let { folder(me, it).int("id") }
            add("folders", obj("id" to list("folders").maxOf { it.int("id")!! } + 1, "userId" to me, "name" to name, "type" to "FOLDER", "parentId" to parent))
            none
        }
        on("PATCH", "mail/folders/*") { a ->
            val f = userFolder(me, a[0])
            val b = json()
            b.str("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { f.addProperty("name", it) }
            b.int("parentFolderId")?.let { p ->
                if (p in subtree(me, f.int("id")!!)) fail(400, "Wrong parent", "A folder cannot move into itself")
                f.addProperty("parentId", folder(me, p).int("id"))
            }
            none
        }
        on("DELETE", "mail/folders/*") { a ->
            val ids = subtree(me, userFolder(me, a[0]).int("id")!!)
            drop("messages") { it.int("folderId") in ids }
            drop("folders") { it.int("id") in ids }
            none
        }
        on("GET", "mail/folders/*/messages") { a -> val u = uid(); folder(u, a[0].toInt()); page(msgs(u).filter { it.int("folderId") == a[0].toInt() }, u) }
        on("PUT", "mail/folders/*/messages") { a ->
            val f = folder(me, a[0].toInt())
            val (name, type, bytes) = multipart() ?: fail(400, "No file", "A multipart file part is required")
            val id = "u" + UUID.randomUUID().toString().take(8)
            files["c$id"] = bytes
            val m = obj("id" to id, "userId" to me, "folderId" to f.int("id"), "subject" to name, "date" to now(), "unread" to false, "type" to "UPLOAD",
                "content" to obj("id" to "c$id", "title" to name, "fileSize" to bytes.size, "fileExtension" to name.substringAfterLast('.', "").ifEmpty { null }, "mimeType" to type))
            add("messages", m)
            ok(msgOut(m, me))
        }
        for (t in listOf("latest", "inbox", "unread", "highlights", "uploads"))
            on("GET", "mail/messages/$t") { val u = uid(); page(virtual(u, t.uppercase()), u) }
        on("GET", "mail/messages/senders/*") { a -> val u = uid(); page(msgs(u).filter { it.get("senderId")?.asString == a[0] }, u) }
        on("GET", "mail/messages") {
            val u = uid()
            val t = q["searchtext"].orEmpty()
            page(msgs(u).filter { m -> m.str("subject")!!.contains(t, true) || list("senders").any { it.int("id") == m.int("senderId") && it.str("name")!!.contains(t, true) } }, u)
        }
        on("GET", "mail/folders/*/messages/*") { a ->
            val u = uid()
            val m = msg(u, a[1])
            if (q["receipt"] == "true") m.addProperty("unread", false)
            ok(msgOut(m, u))
        }
        on("POST", "mail/folders/*/messages/*") { a ->
            val u = uid()
            val m = msg(u, a[1])
            val p = json()
            p.bool("unread")?.let { m.addProperty("unread", it) }
            p.bool("read")?.let { m.addProperty("unread", !it) }
            p.int("folderId")?.let { m.addProperty("folderId", folder(u, it).int("id")) }
            if (p.bool("deleted") == true)
                m.addProperty("folderId", folders(u).find { it.str("type") == "DELETED" }?.int("id") ?: fail(400, "No deleted folder", "There is no folder for deleted messages"))
            p.str("note")?.let { m.addProperty("note", it) }
            none
        }
        on("DELETE", "mail/folders/*/messages/*") { a ->
            val m = msg(uid(), a[1])
            m.obj("content")?.let { files.remove(it.str("id")) }
            drop("messages") { it === m }
            none
        }
        on("GET", "mail/folders/*/messages/*/content/*") { a ->
            val c = msg(uid(), a[1]).obj("content")?.takeIf { it.str("id") == a[2] } ?: fail(404, "Content not found", a[2])
            Reply(200, files[a[2]] ?: ByteArray(0), c.str("mimeType") ?: "application/octet-stream")
        }
        on("GET", "mail/storage") { ok(obj("used" to msgs(me).sumOf { it.obj("content")?.get("fileSize")?.asLong ?: 0L }, "total" to user.get("quota"))) }
        on("GET", "mail/shares") {
            ok(list("shares").filter { it.int("forUserId") == me }.map { s -> obj("id" to s.int("id"), "userId" to s.int("ownerId"),
                "name" to userById(s.int("ownerId"))?.profile?.str("name"), "permission" to s.str("permission"), "expiryDate" to s.str("expiryDate"), "status" to s.str("status")) })
        }
        on("GET", "mail/senders") { val u = uid(); ok(list("senders").filter { s -> msgs(u).any { it.int("senderId") == s.int("id") } }.map { senderOut(it, u) }) }

        // Senders
        on("GET", "groups/collections") { ok(list("collections").map { collectionOut(it, me) }) }
        on("GET", "groups/registrations/pending/collections") {
            val pending = state.getAsJsonArray("pending")
            ok(pending.map { collectionOut(obj("type" to "sender", "senderId" to it), me) })
        }
        on("DELETE", "groups/registrations/pending/senders/*") { a ->
            if (!state.getAsJsonArray("pending").asList().removeIf { it.asString == a[0] }) fail(404, "Not pending", a[0])
            okEmpty()
        }
        on("GET", "groups/senders") { val t = q["searchText"].orEmpty(); ok(list("senders").filter { it.str("name")!!.contains(t, true) }.map { senderOut(it, me) }) }
        on("GET", "groups/registrations") { ok(obj("senders" to list("senders").filter { it.int("registered") != 0 }.map { senderOut(it, me) })) }
        on("GET", "groups/segments/type/*/categories") { a -> ok(list("segments").filter { it.str("type") == a[0] }.flatMap { it.getAsJsonArray("categories") }) }
        on("PUT", "groups/segments/type/private") {
            list("segments").filter { it.str("type") == "private" }.forEach { it.addProperty("registered", 1) }
            drop("campaigns") { it.int("userId") == me && it.str("type") == "PrivateSenders" }
            register(list("senders").filter { it.str("type") == "private" }, 1)
            okEmpty()
        }
        on("GET", "groups/segments/public/link") {
            ok(obj("url" to "${base}groups/segments/public/page?success=${enc(q["callback_success"])}&cancel=${enc(q["callback_cancel"])}"))
        }
        on("GET", "groups/segments/public/page", open = true) {
            html("<p><a href=\"register?to=${enc(q["success"])}\">OK</a></p><p><a href=\"${esc(q["cancel"])}\">X</a></p>")
        }
        on("GET", "groups/segments/public/register", open = true) {
            list("segments").filter { it.str("type") == "public" }.forEach { setSegment(it.get("id").asString, 1) }
            redirect(q["to"].orEmpty())
        }
        on("GET", "groups/segments/*") { a -> ok(segmentOut(segment(a[0]))) }
        on("PUT", "groups/segments/*") { a -> setSegment(a[0], 1) }
        on("DELETE", "groups/segments/*") { a -> setSegment(a[0], 0) }
        on("GET", "groups/senders/*") { a -> ok(senderOut(sender(a[0]), me)) }
        on("PUT", "groups/senders/*") { a -> register(listOf(sender(a[0])), 1); okEmpty() }
        on("DELETE", "groups/senders/*") { a -> register(listOf(sender(a[0])), 0); okEmpty() }
        on("PUT", "groups/senders/*/sendergroups/*") { a -> setGroup(a[0], a[1], true) }
        on("DELETE", "groups/senders/*/sendergroups/*/alias/*") { a -> setGroup(a[0], a[1], false) }
        on("GET", "groups/*") { a ->
            ok(list("segments").flatMap { it.getAsJsonArray("categories") }.find { it.asJsonObject.get("id").asString == a[0] } ?: fail(404, "Category not found", a[0]))
        }

        // Channels
        on("GET", "channels/categories") { ok(state.get("channelCategories")) }
        on("GET", "channels/notifications") { ok(list("notifications").filter { it.int("userId") == me }) }
        on("DELETE", "channels/notifications/*") { a ->
            if (!drop("notifications") { it.str("id") == a[0] && it.int("userId") == me }) fail(404, "Notification not found", a[0])
            okEmpty()
        }
        on("GET", "channels") {
            val category = q["categoryid"]?.toLong()
            ok(list("channels").filter { (q["installed"] != "true" || it.bool("installed") == true) && (category == null || category in it.ids("categoryIds")) }.map { channelOut(it) })
        }
        on("GET", "channels/*") { a -> ok(channelOut(channel(a[0]))) }
        on("PUT", "channels/*/install") { a -> channel(a[0]).addProperty("installed", true); none }
        on("DELETE", "channels/*") { a -> channel(a[0]).apply { addProperty("installed", false); addProperty("pinned", false) }; none }
        on("PATCH", "channels/*") { a -> json().bool("pinned")?.let { channel(a[0]).addProperty("pinned", it) }; none }
        on("GET", "channels/*/content/home") { a -> ok(channel(a[0]).obj("home") ?: fail(404, "No home content", a[0])) }
        on("GET", "channels/*/content/open") { a -> text(channelPage(channel(a[0]), q["reference"]?.let { "?reference=${enc(it)}" }.orEmpty())) }
        on("GET", "channels/*/content/home/goto/*") { a -> text(channelPage(channel(a[0]), "?item=${enc(a[1])}" + q["tag"]?.let { "&tag=${enc(it)}" }.orEmpty())) }
        on("GET", "channels/*/content/open/notification/*") { a -> ok(channelPage(channel(a[0]), "?notification=${enc(a[1])}&reference=${enc(q["reference"])}")) }
        on("GET", "channels/*/page", open = true) { a ->
            val c = channel(a[0])
            html("<h1>${esc(c.str("name"))}</h1><p>${esc(c.str("description"))}</p>" + q.entries.joinToString("") { "<p>${esc(it.key)}: ${esc(it.value)}</p>" })
        }

        // Other
        // The user's campaigns; the consent campaign goes once the user has answered it.
        on("GET", "campaigns") { ok(list("campaigns").filter { it.int("userId") == me && !(it.str("type") == "NGDPConsent" && user.has("ngdpConsent")) }) }
        on("PUT", "campaigns/*") { a -> drop("campaigns") { it.str("id") == a[0] }; none }
        on("GET", "resources/links") { ok(state.get("resourceLinks")) }
        // routes: login
        // routes: signup
        // routes: mobile
        // routes: activation
        // routes: providers
        // routes: main
        // routes: profile
        // routes: hometab
        // routes: channelstab
        // routes: senderstab
        // routes: pending

        // routes: mail

        // Messages. These two go before the general message and content routes: opening checks
        // ("gate": the server error code of the check, until passed) and binary contents ("data64").
        fun first(method: String, path: String, handle: Call.(List<String>) -> Reply) { on(method, path, handle = handle); routes.add(0, routes.removeAt(routes.lastIndex)) }
        fun JsonObject.bytes64() = obj("content")?.str("data64")?.let { java.util.Base64.getDecoder().decode(it) }
        first("GET", "mail/folders/*/messages/*") { a ->
            val u = uid()
            val m = msg(u, a[1])
            m.int("gate")?.let { code ->
                val passed = when (code) { 4104, 4105 -> q["receipt"] == "true"; 4106 -> q["acceptprivateterms"] == "true"; else -> false }
                if (!passed) throw Failure(err(403, m.str("gateTitle").orEmpty(), m.str("gateText"), code))
                m.remove("gate")
            }
            if (q["receipt"] == "true") m.addProperty("unread", false)
            ok(msgOut(m, u).apply { m.bytes64()?.let { b -> obj("content")?.apply { remove("data64"); addProperty("fileSize", b.size) } } })
        }
        first("GET", "mail/folders/*/messages/*/content/*") { a ->
            val m = msg(uid(), a[1])
            val c = m.obj("content")?.takeIf { it.str("id") == a[2] } ?: fail(404, "Content not found", a[2])
            Reply(200, m.bytes64() ?: files[a[2]] ?: ByteArray(0), c.str("mimeType") ?: "application/octet-stream")
        }
        // Signing: the link names a page whose sign link marks the message signed and goes on to the success callback.
        on("GET", "mail/folders/*/messages/*/sign/link") { a ->
            val m = msg(uid(), a[1])
            if (m.obj("sign") == null) fail(400, "Nothing to sign", a[1])
            ok(obj("url" to "${base}mail/sign/page?message=${enc(a[1])}&success=${enc(q["callback_success"])}&cancel=${enc(q["callback_cancel"])}"))
        }
        on("GET", "mail/sign/page", open = true) {
            html("<p><a href=\"done?message=${enc(q["message"])}&to=${enc(q["success"])}\">OK</a></p><p><a href=\"${esc(q["cancel"])}\">X</a></p>")
        }
        on("GET", "mail/sign/done", open = true) {
            val m = list("messages").find { it.str("id") == q["message"] } ?: fail(404, "Message not found", q["message"])
            m.add("sign", obj("status" to obj("type" to 1, "title" to "Signed")))
            redirect(q["to"].orEmpty())
        }
        // Payments: an option's content is the address of a page whose pay link marks the payment paid.
        fun JsonObject.payment() = obj("payment") ?: fail(404, "No payment", str("id"))
        on("GET", "mail/folders/*/messages/*/payment") { a -> ok(msg(uid(), a[1]).payment()) }
        on("PATCH", "mail/folders/*/messages/*/payment") { a -> msg(uid(), a[1]).payment().addProperty("notification", form()["notification"] == "true"); none }
        on("GET", "mail/folders/*/messages/*/payment/*/content/open") { a ->
            msg(uid(), a[1]).payment()
            text("${base}mail/payment/page?message=${enc(a[1])}&type=${enc(a[2])}&success=${enc(q["callback_success"])}")
        }
        on("GET", "mail/payment/page", open = true) { html("<p><a href=\"paid?message=${enc(q["message"])}&to=${enc(q["success"])}\">OK</a></p>") }
        on("GET", "mail/payment/paid", open = true) {
            val p = (list("messages").find { it.str("id") == q["message"] } ?: fail(404, "Message not found", q["message"])).payment()
            p.add("status", obj("type" to 4, "title" to "Paid"))
            redirect(q["to"].orEmpty())
        }
        // Reply forms ("replyForm": inputs and replied): the form comes with the answers given so
        // far as its inputs' values; an answer missing a required input is refused.
        fun JsonObject.replyForm() = obj("replyForm") ?: fail(404, "No reply form", str("id"))
        on("GET", "mail/folders/*/messages/*/reply") { a -> ok(msg(uid(), a[1]).replyForm()) }
        on("PUT", "mail/folders/*/messages/*/reply") { a ->
            val form = msg(uid(), a[1]).replyForm()
            val answers = json().getAsJsonArray("outputs")?.associate { it.asJsonObject.str("key") to it.asJsonObject.str("value") }.orEmpty()
            val inputs = form.getAsJsonArray("inputs").map { it.asJsonObject }
            inputs.find { it.bool("required") == true && answers[it.str("name")].isNullOrBlank() }?.let { fail(400, "Required", it.str("label") ?: it.str("name")) }
            inputs.forEach { i -> answers[i.str("name")]?.let { i.addProperty("value", it) } }
            form.addProperty("replied", true)
            none
        }
        // routes: message

        // A category comes with its senders (seed-senders.json's categorySenders); put just before the plain category route so it answers first.
        routes.add(routes.indexOfFirst { it.method == "GET" && it.path == listOf("groups", "*") }, Route("GET", listOf("groups", "*"), false) { a ->
            val c = list("segments").flatMap { it.getAsJsonArray("categories") }.find { it.asJsonObject.get("id").asString == a[0] }?.asJsonObject ?: fail(404, "Category not found", a[0])
            val ids = state.getAsJsonObject("categorySenders")?.getAsJsonArray(a[0])?.map { it.asLong }.orEmpty()
            ok(c.deepCopy().apply { add("senders", gson.toJsonTree(list("senders").filter { it.get("id").asLong in ids }.map { senderOut(it, me) })) })
        })
        // routes: senders

        // Receipts (channels/storebox): a connected user's receipts and cards; connecting links an e-mail with the code the server sends
        // (the seed's storeboxCode); the card page and the payment confirmation (SCA) page are plain pages.
        fun Call.connected() = state.getAsJsonArray("storeboxAccounts").any { it.asInt == me }
        fun Call.receipt(id: String) = list("storeboxReceipts").find { it.str("id") == id && it.int("userId") == me } ?: fail(404, "Receipt not found", id)
        fun Call.sbUser() { if (!connected()) fail(404, "No receipts account", "Connect a receipts account first") }
        fun Call.connect() = state.getAsJsonArray("storeboxAccounts").add(me)
        fun sha256(s: String) = java.security.MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
        on("GET", "channels/storebox/receipts") { sbUser(); ok(list("storeboxReceipts").filter { it.int("userId") == me }.map { it.deepCopy().apply { remove("lines") } }) }
        on("GET", "channels/storebox/receipts/*") { a -> sbUser(); ok(receipt(a[0])) }
        on("DELETE", "channels/storebox/receipts/*") { a -> sbUser(); receipt(a[0]); drop("storeboxReceipts") { it.str("id") == a[0] && it.int("userId") == me }; none }
        on("POST", "channels/storebox/receipts/*/saveToFolder/*") { a -> sbUser(); folder(me, a[1].toInt()); receipt(a[0]).addProperty("folderId", a[1].toInt()); none }
        on("POST", "channels/storebox/user/signup") { if (connected()) return@on err(409, "Account exists", "The receipts account exists", 0); connect(); none }
        on("POST", "channels/storebox/user/signup/link") {
            val email = json().str("email")?.trim()
            if (email.isNullOrEmpty()) fail(400, "Missing e-mail", "An e-mail is required")
            val id = UUID.randomUUID().toString()
            add("storeboxLinks", obj("id" to id, "userId" to me, "email" to email, "code" to state.get("storeboxCode").asString))
            ok(obj("id" to id))
        }
        on("POST", "channels/storebox/user/signup/link/activate") {
            val b = json()
            val link = list("storeboxLinks").find { it.str("id") == b.str("id") && it.int("userId") == me } ?: fail(404, "Link not found", b.str("id"))
            if (link.str("code") != b.str("code")?.trim()) fail(400, "Wrong code", "The code does not match")
            drop("storeboxLinks") { it.str("id") == link.str("id") }
            if (!connected()) connect()
            okEmpty()
        }
        on("DELETE", "channels/storebox/user") { sbUser(); state.getAsJsonArray("storeboxAccounts").asList().removeIf { it.asInt == me }; none }
        on("GET", "channels/storebox/user/profile") { sbUser(); ok(obj("email" to user.profile.str("primaryEmail"))) }
        on("PUT", "channels/storebox/user/profile") { sbUser(); none }
        on("GET", "channels/storebox/user/cards") { sbUser(); ok(list("storeboxCards").filter { it.int("userId") == me }) }
        on("DELETE", "channels/storebox/user/cards/*") { a -> sbUser(); if (!drop("storeboxCards") { it.str("id") == a[0] && it.int("userId") == me }) fail(404, "Card not found", a[0]); none }
        on("GET", "channels/storebox/user/cards/card/link") {
            sbUser()
            val key = UUID.randomUUID().toString()
            tickets[key] = me.toString()
            ok(obj("url" to "${base}channels/storebox/cardpage?key=$key&success=${enc(q["callback_success"])}&error=${enc(q["callback_error"])}"))
        }
        on("GET", "channels/storebox/cardpage", open = true) {
            val uid = tickets[q["key"]]?.toInt() ?: return@on redirect(q["error"].orEmpty())
            val name = q["name"]?.trim()
            if (name.isNullOrEmpty())
                return@on html("<h1>Add card</h1><form method=\"get\"><input type=\"hidden\" name=\"key\" value=\"${esc(q["key"])}\"><input type=\"hidden\" name=\"success\" value=\"${esc(q["success"])}\">" +
                    "<input type=\"hidden\" name=\"error\" value=\"${esc(q["error"])}\"><input name=\"name\" placeholder=\"card\"> <button type=\"submit\">OK</button></form>")
            tickets.remove(q["key"])
            add("storeboxCards", obj("id" to UUID.randomUUID().toString(), "userId" to uid, "name" to name))
            redirect(q["success"].orEmpty())
        }
        // Payment confirmation: the page hands back a ticket, which confirms the payment at features/sca.
        on("GET", "channels/*/features/sca/confirm", open = true) { a ->
            channel(a[0])
            if (q["confirm"] == null) return@on html("<h1>Confirm payment</h1><form method=\"get\"><input type=\"hidden\" name=\"confirm\" value=\"1\"><button type=\"submit\">OK</button></form>")
            val ticket = UUID.randomUUID().toString()
            tickets[ticket] = "sca:${a[0]}"
            redirect("${base}logon?tickettype=sca&ticket=$ticket")
        }
        on("POST", "channels/*/features/sca") { a ->
            val b = json()
            val reference = b.str("referenceId")
            val confirmed = b.str("ticket")?.let { tickets.remove(it) } == "sca:${a[0]}"
            if (confirmed) add("payments", obj("channelId" to a[0].toInt(), "userId" to me, "reference" to reference, "data" to b.str("data")))
            ok(obj("reference" to reference, "resultSuccess" to confirmed, "sca" to if (confirmed) obj("transactionId" to UUID.randomUUID().toString()) else null,
                "error" to if (confirmed) null else obj("code" to 403, "description" to "Not confirmed")))
        }
        // E-key: the masterkey the app creates, and the vault, a string kept as given; vault calls are signed with
        // sha256("masterkey:PIN:time"), the PIN being the user's in the seed's ekeys, so a wrong PIN gets 403.
        fun Call.ekey() = list("ekeys").find { it.int("userId") == me } ?: obj("userId" to me).also { add("ekeys", it) }
        fun Call.vaultSigned(): JsonObject {
            val e = ekey()
            val key = e.str("masterkey") ?: fail(404, "No masterkey", "Create the masterkey first")
            if (sha256("$key:${e.str("pin")}:${q["signaturetime"]}") != q["signature"]) fail(403, "Wrong PIN", "The signature does not match")
            return e
        }
        on("GET", "channels/ekey/masterkey") { ok(obj("masterkey" to (ekey().str("masterkey") ?: fail(404, "No masterkey", "Create the masterkey first")))) }
        on("POST", "channels/ekey/masterkey") { ekey().addProperty("masterkey", json().str("masterkey") ?: fail(400, "Missing masterkey", null)); okEmpty() }
        on("GET", "channels/ekey/vault") { ok(vaultSigned().str("vault") ?: fail(404, "No vault", "The vault is empty")) }
        on("PUT", "channels/ekey/vault") { vaultSigned().addProperty("vault", JsonParser.parseString(String(body, Charsets.UTF_8)).asString); okEmpty() }
        // routes: channels

        // routes: home

        // The resource pages the profile opens (privacy statement, support, feedback): a page with the resource's name.
        on("GET", "resources/*", open = true) { a -> html("<h1>${esc(a[0])}</h1>") }
        // routes: profile

        // DNS over HTTPS (RFC 8484) for the DNSSEC tester: the names of the seed's dnsZone (name -> IPv4 address),
        // signed with one key for the root zone, which also answers the root DNSKEY; other names do not exist.
        val dnsKeys = java.security.KeyPairGenerator.getInstance("EC").apply { initialize(java.security.spec.ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val dnsKey = org.xbill.DNS.DNSKEYRecord(org.xbill.DNS.Name.root, org.xbill.DNS.DClass.IN, 3600, 257, 3, org.xbill.DNS.DNSSEC.Algorithm.ECDSAP256SHA256, dnsKeys.public)
        fun dns(query: ByteArray): Reply {
            val ask = org.xbill.DNS.Message(query)
            val question = ask.question
            val answer = org.xbill.DNS.Message(ask.header.id)
            answer.header.setFlag(org.xbill.DNS.Flags.QR.toInt()); answer.header.setFlag(org.xbill.DNS.Flags.AA.toInt())
            if (ask.header.getFlag(org.xbill.DNS.Flags.RD.toInt())) answer.header.setFlag(org.xbill.DNS.Flags.RD.toInt())
            answer.addRecord(question, org.xbill.DNS.Section.QUESTION)
            val address = state.getAsJsonObject("dnsZone")?.get(question.name.toString(true))?.asString
            val rrset = when {
                question.type == org.xbill.DNS.Type.DNSKEY && question.name == org.xbill.DNS.Name.root -> org.xbill.DNS.RRset(dnsKey)
                question.type == org.xbill.DNS.Type.A && address != null ->
                    org.xbill.DNS.RRset(org.xbill.DNS.ARecord(question.name, org.xbill.DNS.DClass.IN, 300, java.net.InetAddress.getByName(address)))
                else -> null
            }
            if (rrset == null && address == null && question.name != org.xbill.DNS.Name.root) answer.header.rcode = org.xbill.DNS.Rcode.NXDOMAIN
            rrset?.rrs()?.forEach { answer.addRecord(it, org.xbill.DNS.Section.ANSWER) }
            val dnssecOk = ask.getOPT()?.let { (it.flags and org.xbill.DNS.ExtendedFlags.DO) != 0 } == true
            if (rrset != null && dnssecOk)
                answer.addRecord(org.xbill.DNS.DNSSEC.sign(rrset, dnsKey, dnsKeys.private, Instant.now().minus(1, ChronoUnit.HOURS), Instant.now().plus(1, ChronoUnit.DAYS)), org.xbill.DNS.Section.ANSWER)
            ask.getOPT()?.let { answer.addRecord(org.xbill.DNS.OPTRecord(1232, 0, 0, if (dnssecOk) org.xbill.DNS.ExtendedFlags.DO else 0), org.xbill.DNS.Section.ADDITIONAL) }
            return Reply(200, answer.toWire(), "application/dns-message")
        }
        on("POST", "dns-query", open = true) { dns(body) }
        on("GET", "dns-query", open = true) { dns(java.util.Base64.getUrlDecoder().decode(q["dns"])) }
        // routes: uploads
    }
}
