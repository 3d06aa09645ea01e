package com.ralneno.aiyizhiboapp.beans;

/**
 * Shipinhao login token handed to LiveAccountSelectActivity's countdown (MultiActivityEventHandler
 * case 3). No file in the tree reads a member of it yet; its fields come with that screen.
 */
public class ShipinhaoTokenEntity {
}
