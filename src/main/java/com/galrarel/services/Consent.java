package com.galrarel.services;

/**
 * The consent keys registered at launch.
 */
public class Consent {
}
