package com.dalveno.generic.response;

/**
 * Build information of the server; any content counts as reachable.
 */
public class CheckResponseData {
}
