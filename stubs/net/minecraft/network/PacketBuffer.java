/* Stand-in for Minecraft 1.16.5 and Forge, not the game: only the members this mod calls. */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** The game's buffer over a Netty one, with the reads and writes the mod and the stand-in use. */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeDouble(double value) {
		buf.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public PacketBuffer writeBoolean(boolean value) {
		buf.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	/**
	 * The length goes as a four-byte int in this stub, but the game writes it as a VarInt.
	 */
	public PacketBuffer func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	/**
	 * maxLength is ignored here, while the game's buffer throws on a longer string.
	 */
	public String func_150789_c(int maxLength) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * This stub writes three ints, but the game packs the position into one long.
	 */
	public PacketBuffer func_179255_a(BlockPos pos) {
		return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
	}

	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		writeInt(nbt.values.size());
		for (Map.Entry<String, Object> entry : nbt.values.entrySet()) {
			func_180714_a(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Double)
				writeInt(0).writeDouble((Double) value);
			else if (value instanceof Boolean)
				writeInt(1).writeBoolean((Boolean) value);
			else
				writeInt(2).func_180714_a((String) value);
		}
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int n = readInt(); n > 0; n--) {
			String key = func_150789_c(32767);
			int type = readInt();
			nbt.values.put(key, type == 0 ? (Object) readDouble() : type == 1 ? (Object) readBoolean() : func_150789_c(32767));
		}
		return nbt;
	}
}
