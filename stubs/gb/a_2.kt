// Stand-in for the scrambled DNSSEC-validating resolver library of the DNSSEC tester (not served), made with dnsjava.
package gb

import config.AppConfigs
import org.xbill.DNS.DClass
import org.xbill.DNS.DohResolver
import org.xbill.DNS.Flags
import org.xbill.DNS.Message
import org.xbill.DNS.Name
import org.xbill.DNS.Record
import org.xbill.DNS.Section
import org.xbill.DNS.Type
import org.xbill.DNS.dnssec.ValidatingResolver

/**
 * e.b(name, type) looks the name up through a validating resolver; c() of the result tells
 * whether the answer was validated (DNSSEC "authenticated data"). The resolver is the current
 * environment's server (AppConfig's base URL), asked over DNS-over-HTTPS at "dns-query"; the root
 * key it serves is taken as the trust anchor.
 */
class a_2 private constructor() {
    class Result(private val authenticated: Boolean) {
        fun c(): Boolean = authenticated
    }

    fun b(name: String, type: Class<*>): Result {
        val head = DohResolver(AppConfigs._config.baseUrl + "dns-query")
        val keys = head.send(Message.newQuery(Record.newRecord(Name.root, Type.DNSKEY, DClass.IN)))
            .getSection(Section.ANSWER).filter { it.type == Type.DNSKEY }
        val resolver = ValidatingResolver(head)
        resolver.loadTrustAnchors(keys.joinToString("\n").byteInputStream())
        val answer = resolver.send(Message.newQuery(Record.newRecord(Name.fromString(name, Name.root), if (type == jb.a_2::class.java) Type.A else Type.ANY, DClass.IN)))
        return Result(answer.header.getFlag(Flags.AD.toInt()))
    }

    companion object {
        @JvmField
        val e = a_2()
    }
}
