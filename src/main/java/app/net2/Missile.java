/*
 * Moves and draws homing projectiles, and also runs a blocking server polling loop. spawn and
 * spawnForWorker put a new instance on SessionBase.mainQueue. Each update then adds a trail
 * effect, steers toward a Player or a ConnectionWorker4 and moves. On arrival or timeout it
 * applies the hit and removes itself from that queue. paint draws either an animated sprite chosen
 * by kind or a region of World.missileImage chosen by level. The static level, transform and
 * plasmaTrail are shared by every instance, so the latest spawn decides the trail and image for
 * all of them. pollServer sends MainMenu.clientName to a server and loads the lists it returns
 * into MainMidlet, ConnectScreen2 and entries.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class Missile extends SessionBase
{
	/**
	 * Velocity component, computed as (speed * cos or sin of angle) >> 10, so the product is
	 * divided by 1024.
	 */
	private int velocityX;
	private int velocityY;
	/**
	 * Multiplier for the 90 degree fan of animated missiles; it starts at 1 and cycles through 1,
	 * 2 and 3.
	 */
	private int spreadIndex = constants[3];
	/**
	 * Starts at 256; homing raises it by 1024 per tick until it reaches 8192 or more.
	 */
	private short speed = (short)constants[1];
	private int posX;
	private int posY;
	/**
	 * Heading in degrees; after each 15 degree turn it is passed through LookupTable.wrapAngle.
	 */
	private int angle;
	private boolean enabled = constants[2] != 0;
	private int damage;
	private int damageType;
	/**
	 * 0 for a missile aimed at target, 1 for one aimed at worker; update reads only the matching
	 * field.
	 */
	private int targetType;
	private Player target;
	private ConnectionWorker4 worker;
	private boolean animated;
	/**
	 * Counts toward the limit of 60, after which the hit is applied even if the missile has not
	 * arrived.
	 */
	private int ticks;
	/**
	 * Row of World.missileImage used for the above-100 image, looked up in frameTable by
	 * direction.
	 */
	private int frame = constants[2];
	private int kind;
	/**
	 * Power of the most recent spawn; because it is static it sets the trail and image of every
	 * missile, including ones already flying.
	 */
	private static int level;
	/**
	 * Trail effects shared by all missiles; update adds one per call and drops those past stage 3,
	 * and paint draws them.
	 */
	private static Vector plasmaTrail;
	/**
	 * Transform of the last computed direction; because it is static, the latest homing missile
	 * sets it for all.
	 */
	private static int transform;
	private int direction;
	/**
	 * Maps a direction sector to an image row; its 25 entries repeat 0, 1, 2, 1.
	 */
	private static byte[] frameTable;
	/**
	 * Maps each of the 16 direction sectors to the transform passed to drawRegion.
	 */
	private static int[] transformTable;
	/**
	 * 18 ascending boundaries from 0 to 370 degrees; sector i covers headings from entry i to
	 * entry i+1.
	 */
	private static int[] angleTable;
	/**
	 * Keeps pollServer looping; it is set false once the server data has been loaded.
	 */
	public static boolean running;
	/**
	 * True when the server's first reply matched the expected token; once true, later passes skip
	 * sending the name.
	 */
	public static boolean accepted;
	public static LineBuffer entries;
	/**
	 * Set after the name is sent; until then each pass shows the waiting screen.
	 */
	public static boolean registered;
	/**
	 * Numbers the class uses, filled by initConstants. Instance field initializers read it, so it
	 * must be set before the first constructor runs.
	 */
	private static int[] constants;
	
	static
	{
		Static.regClass(49);
		// Fills constants and the lookup tables before any instance is built or any static method
		// runs.
		cinitclone();
	}
	
	/**
	 * Velocity is derived only here and in update, so a change to speed alone leaves the velocity
	 * unchanged.
	 */
	private void setAngle(int newAngle)
	{
		angle = newAngle;
		velocityX = speed * LookupTable.cos(newAngle)>>constants[0];
		velocityY = speed * LookupTable.sin(newAngle)>>constants[0];
	}
	
	/**
	 * Sets the shared level before queueing, so the new power applies to every existing missile on
	 * its next update and paint.
	 */
	public static void spawn(int startX, int startY, boolean animated, short power, int kind, int damage, int damageType, Player target)
	{
		level = power;
		SessionBase.mainQueue.addElement(new Missile(startX, startY, animated, power, kind, damage, damageType, target));
	}
	
	/**
	 * The missile has no Player target, so only the worker branch of update runs for it.
	 */
	public static void spawnForWorker(int startX, int startY, ConnectionWorker4 worker)
	{
		SessionBase.mainQueue.addElement(new Missile(startX, startY, worker));
	}
	
	/**
	 * Builds a missile with targetType 0. update reads target.posX for this type, so target must
	 * not be null.
	 */
	private Missile(int startX, int startY, boolean animated, short power, int kind, int damage, int damageType, Player target)
	{
		targetType = constants[2];
		posX = startX;
		posY = startY;
		this.animated = animated;
		this.kind = kind;
		this.damage = damage;
		this.damageType = damageType;
		this.target = target;
		// Animated missiles take a fan heading; others start at 240 degrees when launched to the
		// right of the target and at 300 otherwise.
		if(animated)
		{
			// fan out successive missiles in 90 degree steps
			setAngle(spreadIndex * constants[4]);
			// With spreadIndex at its initial 1 the heading is 90; the index then steps to 2, and
			// once it passes 3 it wraps back to 1.
			spreadIndex += constants[3];
			if(spreadIndex > constants[5])
				spreadIndex = constants[3];
		}
		else
		if(startX > target.posX)
			setAngle(constants[6]);
		else
			setAngle(constants[7]);
	}
	
	private Missile(int startX, int startY, ConnectionWorker4 worker)
	{
		targetType = constants[3];
		posX = startX;
		posY = startY;
		this.worker = worker;
		// The side-based heading set here is replaced below, so every worker missile leaves at 180
		// degrees with speed 256.
		if(startX > worker.major)
			setAngle(constants[6]);
		else
			setAngle(constants[7]);
		speed = (short)constants[1];
		angle = constants[8];
		velocityX = speed * LookupTable.cos(angle)>>constants[0];
		velocityY = speed * LookupTable.sin(angle)>>constants[0];
	}
	
	/**
	 * Runs one tick: add a trail effect, home, test for arrival, steer, move, then age the shared
	 * trail. After removing itself from mainQueue it returns at once.
	 */
	@Override
	public final void update()
	{
		// Level bands choose the effect's third argument: above 100 gives 2, 51 to 100 gives 5, 31
		// to 50 gives 4 and 1 to 30 gives 3. A level of 0 or below adds nothing.
		if(constants[9] < level)
		{
			PlasmaEffect effect = new PlasmaEffect(posX, posY, constants[10]);
			plasmaTrail.addElement(effect);
		}
		else
		if(constants[11] < level && constants[9] >= level)
		{
			PlasmaEffect effect = new PlasmaEffect(posX, posY, constants[12]);
			plasmaTrail.addElement(effect);
		}
		else
		if(constants[13] < level && constants[11] >= level)
		{
			PlasmaEffect effect = new PlasmaEffect(posX, posY, constants[14]);
			plasmaTrail.addElement(effect);
		}
		else
		if(0 < level && constants[13] >= level)
		{
			PlasmaEffect effect = new PlasmaEffect(posX, posY, constants[5]);
			plasmaTrail.addElement(effect);
		}
		// Only Player-aimed missiles home here. The aim point is the target's posY minus half its
		// height.
		if(target != null)
		{
			int dx = target.posX - posX;
			int dy = target.posY - (target.height>>constants[3]) - posY;
			// ticks also advances in the arrival check below, so a homing missile gains 2 per
			// update and passes 60 after about 30 updates.
			ticks += constants[3];
			if((LookupTable.abs(dx) >= constants[15] || LookupTable.abs(dy) >= constants[15]) && ticks <= constants[16])
			{
				// turn towards the target by at most 15 degrees per tick
				int targetAngle;
				// Turns only when the target lies within 90 degrees of the heading or more than 64
				// units away (4096 is 64 squared). A gap under 15 snaps to the target. A gap of 0
				// to 179, or one below -180, turns +15; any other gap turns -15. Example: with
				// angle 350 and a target angle of 10 the gap is -340, so the heading goes to 365
				// before wrapAngle.
				if(java.lang.Math.abs((targetAngle = LookupTable.angle(dx, dy)) - angle) < constants[4] || dx * dx + dy * dy > constants[17])
				{
					if(java.lang.Math.abs(targetAngle - angle) < constants[18])
						angle = targetAngle;
					else
					if((targetAngle - angle >= 0 && targetAngle - angle < constants[8]) || targetAngle - angle < constants[19])
						angle = LookupTable.wrapAngle(angle + constants[18]);
					else
						angle = LookupTable.wrapAngle(angle - constants[18]);
				}
				// Starting from 256, eight increments give 8448, which is the first value at or
				// above the 8192 limit and still fits in a short.
				if(speed < constants[20])
					speed += constants[21];
				velocityX = speed * LookupTable.cos(angle)>>constants[0];
				velocityY = speed * LookupTable.sin(angle)>>constants[0];
				// The shift applies after the sum, so the step is (dx + velocityX) >> 10. With dx
				// 4096 and velocityX 1024 the missile moves 5 units. The position is advanced
				// again at the end of update.
				int stepX = dx + velocityX>>constants[0];
				posX += stepX;
				int stepY = dy + velocityY>>constants[0];
				posY += stepY;
				// pick the sprite direction from the heading of this step
				int heading = LookupTable.angle(stepX, -stepY);
				int sector = constants[2];
				// Finds the first interval that holds the heading; both ends count, so a heading
				// of 15 falls in sector 0. Sector 16 (345 to 370) is folded into sector 0, which
				// leaves 16 sectors. If no interval matches, the sector stays 0.
				for(int i = constants[2]; i < angleTable.length - constants[3]; i++)
					if(heading >= angleTable[i] && heading <= angleTable[i + constants[3]])
					{
						sector = i >= constants[15] ? constants[2] : i;
						break;
					}
				this.direction = sector;
				// Example: a heading of 100 lies between 75 and 105, which is sector 4, giving
				// frame 0 and transform 6.
				frame = frameTable[this.direction];
				transform = transformTable[this.direction];
			}
		}
		int dx;
		int dy;
		// The arrival test and the final move aim at a point 10 below the reference y of the
		// target or worker.
		dx = dy = constants[2];
		if(targetType != 0)
		{
			// Worker missiles report arrival by setting worker.hit, not by calling a hit method.
			if(targetType == constants[3])
			{
				dx = worker.major - posX;
				dy = worker.minor - constants[0] - posY;
				ticks += constants[3];
				if(LookupTable.abs(dx) < constants[15] && LookupTable.abs(dy) < constants[15] || ticks > constants[16])
				{
					worker.hit = constants[3] != 0;
					SessionBase.mainQueue.removeElement(this);
					return;
				}
			}
		}
		else
		{
			dx = target.posX - posX;
			dy = target.posY - constants[0] - posY;
			ticks += constants[3];
			// While the target's moveState is 5 or 14, the missile first jumps half the remaining
			// distance, so 40 units away becomes 20.
			if(target.moveState == constants[12] || target.moveState == constants[22])
			{
				posX = posX + (target.posX - posX) / constants[10];
				posY = posY + (target.posY - posY) / constants[10];
			}
			// The test uses dx and dy from before that jump. On a hit or timeout, onHit receives
			// the stored damage, type, animated flag and kind.
			if(LookupTable.abs(dx) < constants[15] && LookupTable.abs(dy) < constants[15] || ticks > constants[16])
			{
				target.onHit(damage, damageType, animated, kind);
				SessionBase.mainQueue.removeElement(this);
				return;
			}
		}
		int targetAngle;
		// Second steering pass, using the same rules. Velocity is not recomputed here, so worker
		// missiles, which skip the homing block, keep the velocity set in their constructor.
		if(java.lang.Math.abs((targetAngle = LookupTable.angle(dx, dy)) - angle) < constants[4] || dx * dx + dy * dy > constants[17])
		{
			if(java.lang.Math.abs(targetAngle - angle) < constants[18])
				angle = targetAngle;
			else
			if((targetAngle - angle >= 0 && targetAngle - angle < constants[8]) || targetAngle - angle < constants[19])
				angle = LookupTable.wrapAngle(angle + constants[18]);
			else
				angle = LookupTable.wrapAngle(angle - constants[18]);
		}
		// Same step rule as above: each tick the missile covers about 1/1024 of the remaining
		// offset plus its velocity share.
		posX = posX + (dx + velocityX>>constants[0]);
		posY = posY + (dy + velocityY>>constants[0]);
		// Every missile's update ages the whole shared trail, so with several missiles the effects
		// advance once per missile per tick.
		for(int p = constants[2]; p < plasmaTrail.size(); p++)
		{
			PlasmaEffect effect = (PlasmaEffect)plasmaTrail.elementAt(p);
			effect.update();
			if(effect.stage > constants[5])
				plasmaTrail.removeElementAt(p);
		}
	}
	
	/**
	 * Animated missiles cycle sprites by GameCanvas.tickCounter; other missiles draw a region of
	 * World.missileImage chosen by level, followed by the shared trail.
	 */
	@Override
	public final void paint(ScaledGraphics g)
	{
		if(animated)
		{
			// Kind 114 uses a 7-tick cycle: phases 0 to 3 draw one sprite and phases 4 to 6 draw
			// another.
			int period = constants[23];
			int phase = GameCanvas.tickCounter % period;
			if(constants[24] == kind)
			{
				if(phase < constants[14])
				{
					SpriteCache.draw(g, constants[25], posX, posY, constants[2], constants[5]);
					return;
				}
				SpriteCache.draw(g, constants[26], posX, posY, constants[2], constants[5]);
				return;
			}
			// Kinds 115, 139, 144 and 163 use a 20-tick cycle of four 4-tick steps; phases 16 to
			// 19 draw nothing. Animated kinds not listed draw nothing.
			if(constants[27] == kind)
			{
				period = constants[28];
				phase = GameCanvas.tickCounter % period;
				if(phase < constants[14])
				{
					SpriteCache.draw(g, constants[29], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[30])
				{
					SpriteCache.draw(g, constants[31], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[32])
				{
					SpriteCache.draw(g, constants[29], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[15])
				{
					SpriteCache.draw(g, constants[33], posX, posY, constants[2], constants[5]);
					return;
				}
			}
			else
			if(constants[34] == kind)
			{
				// Kind 116 uses a 17-tick cycle with four different sprites; phase 16 draws
				// nothing.
				period = constants[35];
				phase = GameCanvas.tickCounter % period;
				if(phase < constants[14])
				{
					SpriteCache.draw(g, constants[36], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[30])
				{
					SpriteCache.draw(g, constants[37], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[32])
				{
					SpriteCache.draw(g, constants[38], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[15])
				{
					SpriteCache.draw(g, constants[39], posX, posY, constants[2], constants[5]);
					return;
				}
			}
			else
			if(constants[40] == kind)
			{
				// Kind 139 uses the same sprites as kind 115 in its second and fourth steps and
				// different ones in its first and third.
				period = constants[28];
				phase = GameCanvas.tickCounter % period;
				if(phase < constants[14])
				{
					SpriteCache.draw(g, constants[41], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[30])
				{
					SpriteCache.draw(g, constants[31], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[32])
				{
					SpriteCache.draw(g, constants[42], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[15])
				{
					SpriteCache.draw(g, constants[33], posX, posY, constants[2], constants[5]);
					return;
				}
			}
			else
			if(constants[43] == kind || constants[44] == kind)
			{
				period = constants[28];
				phase = GameCanvas.tickCounter % period;
				if(phase < constants[14])
				{
					SpriteCache.draw(g, constants[41], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[30])
				{
					SpriteCache.draw(g, constants[31], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[32])
				{
					SpriteCache.draw(g, constants[42], posX, posY, constants[2], constants[5]);
					return;
				}
				if(phase < constants[15])
				{
					SpriteCache.draw(g, constants[33], posX, posY, constants[2], constants[5]);
					return;
				}
			}
		}
		else
		{
			// The bands match the trail bands in update. Above 100 the source offset is frame * 23
			// and the region sizes are 31 and 23, so the direction picks one of three rows. From
			// 51 to 100 the region is 14 by 14, and from 1 to 50 it is 8 by 8. A level of 0 or
			// below draws no body.
			if(constants[9] < level)
				g.drawRegion(World.missileImage, constants[2], frame * constants[45], constants[46], constants[45], transform, posX, posY, constants[2]);
			else
			if(constants[11] < level && constants[9] >= level)
				g.drawRegion(World.missileImage, constants[2], constants[2], constants[22], constants[22], transform, posX, posY, constants[2]);
			else
			if(constants[13] < level && constants[11] >= level)
				g.drawRegion(World.missileImage, constants[2], constants[2], constants[30], constants[30], transform, posX, posY, constants[2]);
			else
			if(0 < level && constants[13] >= level)
				g.drawRegion(World.missileImage, constants[2], constants[2], constants[30], constants[30], transform, posX, posY, constants[2]);
			// Each non-animated missile paints the whole shared trail, skipping null entries.
			for(int i = constants[2]; i < plasmaTrail.size(); i++)
			{
				PlasmaEffect effect = (PlasmaEffect)plasmaTrail.elementAt(i);
				if(effect != null)
					effect.paint(g);
			}
		}
	}
	
	/**
	 * Blocks the calling thread until running is false. Each pass sleeps 3120 ms, opens a new
	 * socket on port 8080 and handles one reply. A pass that fails leaves running true, so the
	 * loop tries again.
	 */
	public static void pollServer()
	{
		while(running)
		{
			try
			{
				if(!registered)
					GameCanvas.showWaiting();
				Thread.sleep(3120);
				String host = StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")));
				int port = constants[47];
				// try-with-resources closes the socket after every pass; a failure to open it is
				// handled by the inner catch below.
				try(Socket socket = SocketFactory.open(host, port))
				{
					OutputStream outputstream = socket.getOutputStream();
					// The writer flushes on println, so the name goes out without an explicit
					// flush.
					PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))), constants[3] != 0);
					InputStream inputstream = socket.getInputStream();
					BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", "")))));
					if(!accepted)
					{
						printwriter.println(MainMenu.clientName);
						registered = constants[3] != 0;
					}
					// A missing first line throws here and is reported by the inner catch. The
					// trimmed line must equal the expected token.
					accepted = bufferedreader.readLine().trim().equals(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
					if(accepted)
					{
						// After acceptance the reply contains a header, a count n, n body lines, a
						// footer, a record line and an item line.
						String header = bufferedreader.readLine();
						String countLine = bufferedreader.readLine();
						// A non-numeric count throws NumberFormatException, which the inner catch
						// handles; a count of 0 gives an empty body.
						int lineCount = Integer.parseInt(countLine);
						StringBuffer sb = new StringBuffer();
						// A separator is appended after every body line, including the last.
						for(int l = constants[2]; l < lineCount; l++)
							sb.append(bufferedreader.readLine()).append(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
						String footer = bufferedreader.readLine();
						// Header, body and footer are queued as three separate messages.
						ConnectScreen2.messages.addElement(header);
						ConnectScreen2.messages.addElement(sb.toString());
						ConnectScreen2.messages.addElement(footer);
						String serverData = bufferedreader.readLine();
						String items[] = GameClient.split(bufferedreader.readLine(), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
						for(int k = constants[2]; k < items.length; k++)
							entries.addElement(items[k].trim());
						GameCanvas.cachedList = null;
						try
						{
							// Each record needs at least four fields: a name, a value, a short and
							// a byte, and its id is the record's index. A missing field or an
							// unparsable number ends the parse here, leaving the arrays partly
							// filled.
							String records[] = GameClient.split(serverData, StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
							MainMidlet.names = new String[records.length];
							MainMidlet.values = new String[records.length];
							MainMidlet.ports = new short[records.length];
							MainMidlet.types = new byte[records.length];
							MainMidlet.ids = new int[records.length];
							for(int k = constants[2]; k < records.length; k++)
							{
								String fields[] = GameClient.split(records[k].trim(), StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
								MainMidlet.names[k] = fields[constants[2]];
								MainMidlet.values[k] = fields[constants[3]];
								MainMidlet.ports[k] = Short.parseShort(fields[constants[10]]);
								MainMidlet.types[k] = Byte.parseByte(fields[constants[5]]);
								MainMidlet.ids[k] = k;
							}
							// These calls run and the loop stops only after every record has
							// parsed.
							MainMidlet.saveState();
							ServerSync.resetRecords();
							GameCanvas.initGameObjects();
							GameCanvas.worldState.refresh();
							running = constants[2] != 0;
						}
						catch(Exception parseError)
						{
							// running stays true, so the next pass connects again; because
							// accepted is already true, the name is not sent again.
							GameCanvas.showMessage(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
						}
					}
					else
						GameCanvas.showMessage(bufferedreader.readLine());
				}
				catch(Exception exception)
				{
					// Any socket or read failure is printed and shown, and the loop tries again
					// after the next sleep.
					exception.printStackTrace();
					GameCanvas.showMessage(StringDecoder.decode(StringDecoder.unwrap(StringDecoder.decode("", "")), StringDecoder.unwrap(StringDecoder.decode("", ""))));
				}
			}
			catch(Exception exception)
			{
				// failed before connecting; retry on the next pass
			}
		}
	}
	
	/**
	 * Returns null on any failure instead of throwing, so callers must check for null.
	 */
	public static Socket openSocket(String s, int i)
	{
		try
		{
			return new Socket(s, i);
		}
		catch(Exception exception)
		{
			return null;
		}
	}
	
	/**
	 * Builds constants first, because every table size and entry below reads it. It then builds
	 * the trail, the three direction tables and a new entries buffer. After clears it must run
	 * again before any missile is built or pollServer runs.
	 */
	public static void cinitclone()
	{
		initConstants();
		plasmaTrail = new Vector();
		transform = constants[2];
		byte frames[] = new byte[constants[48]];
		frames[constants[2]] = (byte)constants[2];
		frames[constants[3]] = (byte)constants[3];
		frames[constants[10]] = (byte)constants[10];
		frames[constants[5]] = (byte)constants[3];
		frames[constants[14]] = (byte)constants[2];
		frames[constants[12]] = (byte)constants[3];
		frames[constants[49]] = (byte)constants[10];
		frames[constants[23]] = (byte)constants[3];
		frames[constants[30]] = (byte)constants[2];
		frames[constants[50]] = (byte)constants[3];
		frames[constants[0]] = (byte)constants[10];
		frames[constants[51]] = (byte)constants[3];
		frames[constants[32]] = (byte)constants[2];
		frames[constants[52]] = (byte)constants[3];
		frames[constants[22]] = (byte)constants[10];
		frames[constants[18]] = (byte)constants[3];
		frames[constants[15]] = (byte)constants[2];
		frames[constants[35]] = (byte)constants[3];
		frames[constants[53]] = (byte)constants[10];
		frames[constants[54]] = (byte)constants[3];
		frames[constants[28]] = (byte)constants[2];
		frames[constants[55]] = (byte)constants[3];
		frames[constants[56]] = (byte)constants[10];
		frames[constants[45]] = (byte)constants[3];
		frames[constants[57]] = (byte)constants[2];
		frameTable = frames;
		// Indexed by the sector from 0 to 15 computed in update.
		int transforms[] = new int[constants[15]];
		transforms[constants[2]] = constants[2];
		transforms[constants[3]] = constants[2];
		transforms[constants[10]] = constants[2];
		transforms[constants[5]] = constants[23];
		transforms[constants[14]] = constants[49];
		transforms[constants[12]] = constants[49];
		transforms[constants[49]] = constants[49];
		transforms[constants[23]] = constants[10];
		transforms[constants[30]] = constants[10];
		transforms[constants[50]] = constants[5];
		transforms[constants[0]] = constants[5];
		transforms[constants[51]] = constants[14];
		transforms[constants[32]] = constants[12];
		transforms[constants[52]] = constants[12];
		transforms[constants[22]] = constants[12];
		transforms[constants[18]] = constants[3];
		transformTable = transforms;
		// The last boundary, 370, lets the search place headings up to 360 in sector 16.
		int angles[] = new int[constants[53]];
		angles[constants[2]] = constants[2];
		angles[constants[3]] = constants[18];
		angles[constants[10]] = constants[58];
		angles[constants[5]] = constants[59];
		angles[constants[14]] = constants[60];
		angles[constants[12]] = constants[61];
		angles[constants[49]] = constants[62];
		angles[constants[23]] = constants[63];
		angles[constants[30]] = constants[64];
		angles[constants[50]] = constants[65];
		angles[constants[0]] = constants[66];
		angles[constants[51]] = constants[67];
		angles[constants[32]] = constants[68];
		angles[constants[52]] = constants[69];
		angles[constants[22]] = constants[70];
		angles[constants[18]] = constants[71];
		angles[constants[15]] = constants[72];
		angles[constants[35]] = constants[73];
		angleTable = angles;
		entries = new LineBuffer();
	}
	
	/**
	 * Several slots serve both as values and as indices. constants[0] is 10, used both as the
	 * shift that divides by 1024 and as a table index. constants[3] is 1, used for increments,
	 * true flags and index 1.
	 */
	private static void initConstants()
	{
		constants = new int[74];
		constants[0] = 10;
		constants[1] = 256;
		constants[2] = 0;
		constants[3] = 1;
		constants[4] = 90;
		constants[5] = 3;
		constants[6] = 240;
		constants[7] = 300;
		constants[8] = 180;
		constants[9] = 100;
		constants[10] = 2;
		constants[11] = 50;
		constants[12] = 5;
		constants[13] = 30;
		constants[14] = 4;
		constants[15] = 16;
		constants[16] = 60;
		constants[17] = 4096;
		constants[18] = 15;
		constants[19] = -180;
		constants[20] = 8192;
		constants[21] = 1024;
		constants[22] = 14;
		constants[23] = 7;
		constants[24] = 114;
		constants[25] = 1299;
		constants[26] = 1307;
		constants[27] = 115;
		constants[28] = 20;
		constants[29] = 1379;
		constants[30] = 8;
		constants[31] = 1380;
		constants[32] = 12;
		constants[33] = 1382;
		constants[34] = 116;
		constants[35] = 17;
		constants[36] = 1399;
		constants[37] = 1400;
		constants[38] = 1401;
		constants[39] = 1402;
		constants[40] = 139;
		constants[41] = 1459;
		constants[42] = 1461;
		constants[43] = 144;
		constants[44] = 163;
		constants[45] = 23;
		constants[46] = 31;
		constants[47] = 8080;
		constants[48] = 25;
		constants[49] = 6;
		constants[50] = 9;
		constants[51] = 11;
		constants[52] = 13;
		constants[53] = 18;
		constants[54] = 19;
		constants[55] = 21;
		constants[56] = 22;
		constants[57] = 24;
		constants[58] = 37;
		constants[59] = 52;
		constants[60] = 75;
		constants[61] = 105;
		constants[62] = 127;
		constants[63] = 142;
		constants[64] = 165;
		constants[65] = 195;
		constants[66] = 217;
		constants[67] = 232;
		constants[68] = 255;
		constants[69] = 285;
		constants[70] = 307;
		constants[71] = 322;
		constants[72] = 345;
		constants[73] = 370;
	}
	
	/**
	 * Setting running false ends pollServer at its next check. Until cinitclone runs again,
	 * building or updating a missile fails because constants and the tables are null.
	 */
	public static void clears()
	{
		level = 0;
		plasmaTrail = null;
		transform = 0;
		frameTable = null;
		transformTable = null;
		angleTable = null;
		running = false;
		accepted = false;
		entries = null;
		registered = false;
		constants = null;
	}
}
