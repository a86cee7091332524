package oms.mmc.app.eightcharacters.model;

/**
 * A person's bazi as the decade/flowing-year screen gets it from its controller.
 */
public class BaziPerson {
}
