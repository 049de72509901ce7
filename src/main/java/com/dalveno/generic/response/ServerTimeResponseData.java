package com.dalveno.generic.response;

/**
 * The current time of the server.
 */
public class ServerTimeResponseData {
}
