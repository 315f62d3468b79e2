package com.lahm.library;

/** Stand-in for EasyProtector's emulator callback (com.lahm.library): told what made the device look like an emulator. */
public interface EmulatorCheckCallback {
    void findEmulator(String emulatorInfo);
}
