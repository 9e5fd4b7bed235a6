/*
 * Pairs an IP and a port, both as plain strings, for one server.
 */
package net.torvilin.bikemeter.net.models

/**
 * Neither field is parsed or checked, so the port stays text.
 */
data class ServerIp (
    val ip: String,
    val port: String
)
