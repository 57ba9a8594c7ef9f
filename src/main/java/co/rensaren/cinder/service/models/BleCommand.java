/*
 * Holds one Bluetooth LE operation in public final fields: its kind, the characteristic UUID, an
 * optional descriptor UUID and the payload bytes.
 */
package co.rensaren.cinder.service.models;

import java.util.UUID;

public class BleCommand {
    public enum CommandType {
        WriteDesc,
        WriteChar,
        ReadChar;
    }

    public final CommandType commandType;
    public final UUID charAttribute;
    public final UUID descAttribute;
    public final byte[] data;

    /**
     * Sets descAttribute to null, so use this form when no descriptor is addressed.
     */
    public BleCommand(CommandType commandType, UUID charAttribute, byte[] data) {
        this.commandType = commandType;
        this.charAttribute = charAttribute;
        this.descAttribute = null;
        this.data = data;
    }

    public BleCommand(CommandType commandType, UUID charAttribute, UUID descAttribute, byte[] data) {
        this.commandType = commandType;
        this.charAttribute = charAttribute;
        this.descAttribute = descAttribute;
        this.data = data;
    }
}
