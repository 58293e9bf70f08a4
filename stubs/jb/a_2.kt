// Stand-in for the scrambled DNS library's A record type (library not served): names the record type the DNSSEC tester asks for.
package jb

class a_2
