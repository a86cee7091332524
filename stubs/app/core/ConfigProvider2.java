package app.core;

/** Stand-in for the ShanYan one-key login SDK's authorisation page theme (UI config). */
public class ConfigProvider2 {
}
